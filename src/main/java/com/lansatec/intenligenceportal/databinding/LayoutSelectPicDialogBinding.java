/*
 * Abstract data-binding base for layout_select_pic_dialog that holds a ConstraintLayout, a plain
 * View and three TextViews as final fields, filled in by a subclass constructor. The static
 * factories do not build the view themselves. They call ViewDataBinding's helpers with this
 * layout's ID, and those helpers produce the concrete binding. Each non-deprecated overload passes
 * DataBindingUtil's default component to the deprecated overload that takes an explicit component,
 * so both paths end in the same library call.
 */
package com.lansatec.intenligenceportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lansatec.intenligenceportal.R;

public abstract class LayoutSelectPicDialogBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvPhotoAlbum;

  @NonNull
  public final TextView tvTakePhoto;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track.
   * LayoutSelectPicDialogBindingImpl passes 0 because the layout observes nothing.
   */
  protected LayoutSelectPicDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomLayout, View line, TextView tvCancel, TextView tvPhotoAlbum,
      TextView tvTakePhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.line = line;
    this.tvCancel = tvCancel;
    this.tvPhotoAlbum = tvPhotoAlbum;
    this.tvTakePhoto = tvTakePhoto;
  }

  @NonNull
  public static LayoutSelectPicDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSelectPicDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root and returns its binding. Unlike the
    // view-binding classes, this path leaves attaching to the library call when attachToRoot is
    // true.
    return ViewDataBinding.<LayoutSelectPicDialogBinding>inflateInternal(inflater, R.layout.layout_select_pic_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSelectPicDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSelectPicDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach leave the inflated view without a parent and without
    // parent-derived layout params.
    return ViewDataBinding.<LayoutSelectPicDialogBinding>inflateInternal(inflater, R.layout.layout_select_pic_dialog, null, false, component);
  }

  public static LayoutSelectPicDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSelectPicDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The ViewDataBinding bind helper returns the binding for this layout ID. The cast relies on
    // that binding being a LayoutSelectPicDialogBinding.
    return (LayoutSelectPicDialogBinding)bind(component, view, R.layout.layout_select_pic_dialog);
  }
}
