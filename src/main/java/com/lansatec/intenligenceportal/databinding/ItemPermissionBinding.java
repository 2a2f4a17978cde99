package com.lansatec.intenligenceportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lansatec.intenligenceportal.R;
import com.lansatec.intenligenceportal.page.permission.PermissionBean;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Data-binding base for the permission row: holds the five views plus the two bindable variables,
 * item and showBox.
 */
public abstract class ItemPermissionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cBox;

  @NonNull
  public final RoundedImageView imgLogo;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Read through getItem and written only by setItem, which the subclass implements to mark the
   * binding dirty.
   */
  @Bindable
  protected PermissionBean mItem;

  /**
   * A Boolean, so it may be null; the binding unboxes null to false.
   */
  @Bindable
  protected Boolean mShowBox;

  protected ItemPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cBox, RoundedImageView imgLogo, ImageView imgMore, TextView tvContent,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cBox = cBox;
    this.imgLogo = imgLogo;
    this.imgMore = imgMore;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  public abstract void setItem(@Nullable PermissionBean item);

  @Nullable
  public PermissionBean getItem() {
    return mItem;
  }

  public abstract void setShowBox(@Nullable Boolean showBox);

  @Nullable
  public Boolean getShowBox() {
    return mShowBox;
  }

  @NonNull
  public static ItemPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBindingUtil passes use the Object type instead of the
   * DataBindingComponent interface to avoid
   * dependencies on other modules.
   */
  @Deprecated
  @NonNull
  public static ItemPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the view gets root's layout params but is not added to it.
    return ViewDataBinding.<ItemPermissionBinding>inflateInternal(inflater, R.layout.item_permission, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBindingUtil passes use the Object type instead of the
   * DataBindingComponent interface to avoid
   * dependencies on other modules.
   */
  @Deprecated
  @NonNull
  public static ItemPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and never attached.
    return ViewDataBinding.<ItemPermissionBinding>inflateInternal(inflater, R.layout.item_permission, null, false, component);
  }

  public static ItemPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBindingUtil passes use the Object type instead of the
   * DataBindingComponent interface to avoid
   * dependencies on other modules.
   */
  @Deprecated
  public static ItemPermissionBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the view was inflated from a different layout.
    return (ItemPermissionBinding)bind(component, view, R.layout.item_permission);
  }
}
