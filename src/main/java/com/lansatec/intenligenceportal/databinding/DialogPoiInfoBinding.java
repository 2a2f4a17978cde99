/*
 * Declares the data-bound form of the dialog_poi_info layout: five view fields plus two bindable
 * variables, a map point and a map mode. Subclasses implement the setters for these variables so
 * that setting one schedules a rebind. The static inflate and bind methods delegate to
 * ViewDataBinding and DataBindingUtil, using the default binding component or, in the deprecated
 * overloads, an explicit one, and cast the result to this type.
 */
package com.lansatec.intenligenceportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.services.core.PoiItem;
import com.lansatec.intenligenceportal.R;

public abstract class DialogPoiInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView sanctuaryTv;

  @NonNull
  public final TextView title;

  /**
   * Stays null until setPoiInfo assigns it, and getPoiInfo returns it unchanged.
   */
  @Bindable
  protected PoiItem mPoiInfo;

  /**
   * The mode is boxed so it can be null when no mode was set; getMapMode returns it as is, null
   * included.
   */
  @Bindable
  protected Integer mMapMode;

  protected DialogPoiInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address, ConstraintLayout bottomLayout, ImageView img, TextView sanctuaryTv,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.bottomLayout = bottomLayout;
    this.img = img;
    this.sanctuaryTv = sanctuaryTv;
    this.title = title;
  }

  public abstract void setPoiInfo(@Nullable PoiItem poiInfo);

  @Nullable
  public PoiItem getPoiInfo() {
    return mPoiInfo;
  }

  public abstract void setMapMode(@Nullable Integer mapMode);

  @Nullable
  public Integer getMapMode() {
    return mMapMode;
  }

  @NonNull
  public static DialogPoiInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPoiInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_poi_info with the given root and attach flag. It
    // returns the binding typed by the explicit type argument.
    return ViewDataBinding.<DialogPoiInfoBinding>inflateInternal(inflater, R.layout.dialog_poi_info, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPoiInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPoiInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPoiInfoBinding>inflateInternal(inflater, R.layout.dialog_poi_info, null, false, component);
  }

  @NonNull
  public static DialogPoiInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPoiInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view against R.layout.dialog_poi_info; the cast presumes the view
    // came from that layout.
    return (DialogPoiInfoBinding)bind(component, view, R.layout.dialog_poi_info);
  }
}
