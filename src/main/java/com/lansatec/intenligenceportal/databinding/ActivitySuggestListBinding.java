/*
 * Declares the data-binding base for the activity_suggest_list layout: the view fields, two
 * bindable variables (IsEmpty and SelectPosition) and static factories that inflate or bind that
 * layout. The getters read the protected fields directly, while the setters are abstract, so
 * ActivitySuggestListBindingImpl decides whether a change schedules a rebind. Every inflate and
 * bind overload ends in ViewDataBinding's own inflateInternal or bind, using
 * R.layout.activity_suggest_list and the default binding component unless one is passed in.
 */
package com.lansatec.intenligenceportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lansatec.intenligenceportal.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivitySuggestListBinding extends ViewDataBinding {
  @NonNull
  public final View centerLine;

  @NonNull
  public final LayoutHasNodataBinding icNoData;

  @NonNull
  public final View icTitle;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final RecyclerView rvSuggestList;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final SmartRefreshLayout smrLayout;

  @NonNull
  public final TextView tabQuestion;

  @NonNull
  public final TextView tabSuggest;

  /**
   * Written only by the subclass setter; getIsEmpty returns null until a value is set.
   */
  @Bindable
  protected Boolean mIsEmpty;

  /**
   * Null until set; the subclass unboxes null as 0 when choosing tab colours.
   */
  @Bindable
  protected Integer mSelectPosition;

  protected ActivitySuggestListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View centerLine, LayoutHasNodataBinding icNoData, View icTitle, View line1, View line2,
      RecyclerView rvSuggestList, NestedScrollView scroll, SmartRefreshLayout smrLayout,
      TextView tabQuestion, TextView tabSuggest) {
    // The local field count given by the subclass is 0, since neither variable is an observable
    // that the binding must watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.centerLine = centerLine;
    this.icNoData = icNoData;
    this.icTitle = icTitle;
    this.line1 = line1;
    this.line2 = line2;
    this.rvSuggestList = rvSuggestList;
    this.scroll = scroll;
    this.smrLayout = smrLayout;
    this.tabQuestion = tabQuestion;
    this.tabSuggest = tabSuggest;
  }

  public abstract void setIsEmpty(@Nullable Boolean isEmpty);

  @Nullable
  public Integer getSelectPosition() {
    return mSelectPosition;
  }

  public abstract void setSelectPosition(@Nullable Integer selectPosition);

  @Nullable
  public Boolean getIsEmpty() {
    return mIsEmpty;
  }

  @NonNull
  public static ActivitySuggestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component overload with the default component, so both paths inflate the
    // same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySuggestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root must be a non-null ViewGroup for the inflated view to be
    // added to it.
    return ViewDataBinding.<ActivitySuggestListBinding>inflateInternal(inflater, R.layout.activity_suggest_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySuggestListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySuggestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // tree.
    return ViewDataBinding.<ActivitySuggestListBinding>inflateInternal(inflater, R.layout.activity_suggest_list, null, false, component);
  }

  public static ActivitySuggestListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySuggestListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from R.layout.activity_suggest_list.
    return (ActivitySuggestListBinding)bind(component, view, R.layout.activity_suggest_list);
  }
}
