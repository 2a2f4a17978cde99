/*
 * Abstract data-binding base for layout_warn_dialog that holds two plain Views and four TextViews
 * as final fields, which a subclass constructor fills in. Every static factory uses this layout's
 * ID with ViewDataBinding's inflateInternal or bind helper, which supply the concrete binding. The
 * non-deprecated overloads pass DataBindingUtil's default component on to the deprecated ones, so
 * both routes end in the same library calls.
 */
package com.lansatec.intenligenceportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lansatec.intenligenceportal.R;

public abstract class LayoutWarnDialogBinding extends ViewDataBinding {
  @NonNull
  public final View line;

  @NonNull
  public final View lineCenter;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount is the number of observable fields ViewDataBinding tracks.
   * LayoutWarnDialogBindingImpl passes 0 because the dialog layout observes no fields.
   */
  protected LayoutWarnDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View line, View lineCenter, TextView tvCancel, TextView tvConfirm, TextView tvContent,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.lineCenter = lineCenter;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutWarnDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component from DataBindingUtil is used whenever the caller supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWarnDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root. When attachToRoot is true the library call
    // adds it to root, so no addView step is needed here.
    return ViewDataBinding.<LayoutWarnDialogBinding>inflateInternal(inflater, R.layout.layout_warn_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutWarnDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWarnDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false attach, the view comes back detached and without layout params
    // from a parent.
    return ViewDataBinding.<LayoutWarnDialogBinding>inflateInternal(inflater, R.layout.layout_warn_dialog, null, false, component);
  }

  public static LayoutWarnDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWarnDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the ViewDataBinding bind helper returning the binding registered for
    // layout_warn_dialog.
    return (LayoutWarnDialogBinding)bind(component, view, R.layout.layout_warn_dialog);
  }
}
