/*
 * Declares the data-binding type for the permission manage screen, with six view fields for a
 * list, an empty-state group and its image and text, a title view, and a top text. The class is
 * abstract: its static inflate and bind methods pass the layout id to ViewDataBinding, and the
 * data binding runtime creates the concrete subclass for that layout. Overloads without a
 * component argument use DataBindingUtil's default component.
 */
package com.lansatec.intenligenceportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lansatec.intenligenceportal.R;

/**
 * Extending ViewDataBinding, rather than implementing only ViewBinding, brings the dirty-flag and
 * rebind machinery that subclasses drive.
 */
public abstract class ActivityPermissionManageBinding extends ViewDataBinding {
  @NonNull
  public final Group groupNull;

  @NonNull
  public final View icTitle;

  @NonNull
  public final ImageView imgNull;

  @NonNull
  public final RecyclerView rvPermission;

  @NonNull
  public final TextView tvNull;

  @NonNull
  public final TextView tvTop;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the subclass shown
   * here passes 0.
   */
  protected ActivityPermissionManageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group groupNull, View icTitle, ImageView imgNull,
      RecyclerView rvPermission, TextView tvNull, TextView tvTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupNull = groupNull;
    this.icTitle = icTitle;
    this.imgNull = imgNull;
    this.rvPermission = rvPermission;
    this.tvNull = tvNull;
    this.tvTop = tvTop;
  }

  @NonNull
  public static ActivityPermissionManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component, so both paths share one
    // inflation route.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPermissionManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it through the data binding runtime, attaching
    // to root when asked.
    return ViewDataBinding.<ActivityPermissionManageBinding>inflateInternal(inflater, R.layout.activity_permission_manage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPermissionManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPermissionManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPermissionManageBinding>inflateInternal(inflater, R.layout.activity_permission_manage, null, false, component);
  }

  public static ActivityPermissionManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPermissionManageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The runtime's result is cast to this type; the view must come from this layout for the cast
    // to hold.
    return (ActivityPermissionManageBinding)bind(component, view, R.layout.activity_permission_manage);
  }
}
