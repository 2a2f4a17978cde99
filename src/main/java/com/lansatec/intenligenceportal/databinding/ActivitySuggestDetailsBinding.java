/*
 * Declares the data-binding contract for activity_suggest_details: sixteen view references and one
 * bindable SuggestDetailBean variable, with setBean left to the concrete subclass. The static
 * inflate and bind methods delegate to ViewDataBinding and DataBindingUtil, which pick the
 * concrete class for the layout and fill in the views. Callers then call setBean so that the
 * subclass can copy bean fields into the views. The deprecated overloads differ only in taking an
 * explicit binding component instead of the default one.
 */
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
import androidx.recyclerview.widget.RecyclerView;

import com.lansatec.intenligenceportal.R;
import com.lansatec.intenligenceportal.page.suggest.details.SuggestDetailBean;

public abstract class ActivitySuggestDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView commendImg;

  @NonNull
  public final TextView commendTitle;

  @NonNull
  public final View icTitle;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final TextView tvCommend;

  @NonNull
  public final TextView tvReplyContent;

  @NonNull
  public final TextView tvReplyTime;

  @NonNull
  public final TextView tvReplyTimeTitle;

  @NonNull
  public final TextView tvSuggestContent;

  @NonNull
  public final TextView tvSuggestTime;

  @NonNull
  public final TextView tvSuggestTimeTitle;

  @NonNull
  public final TextView tvSuggestType;

  @NonNull
  public final TextView tvSuggestTypeTitle;

  /**
   * Written by setBean in the subclass and read back by getBean; it stays null until a bean is
   * set, and setBean may also set it back to null.
   */
  @Bindable
  protected SuggestDetailBean mBean;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks, and the
   * view arguments arrive already resolved from the inflated tree.
   */
  protected ActivitySuggestDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView commendImg, TextView commendTitle, View icTitle, View line1, View line2, View line3,
      RecyclerView rvImage, TextView tvCommend, TextView tvReplyContent, TextView tvReplyTime,
      TextView tvReplyTimeTitle, TextView tvSuggestContent, TextView tvSuggestTime,
      TextView tvSuggestTimeTitle, TextView tvSuggestType, TextView tvSuggestTypeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commendImg = commendImg;
    this.commendTitle = commendTitle;
    this.icTitle = icTitle;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.rvImage = rvImage;
    this.tvCommend = tvCommend;
    this.tvReplyContent = tvReplyContent;
    this.tvReplyTime = tvReplyTime;
    this.tvReplyTimeTitle = tvReplyTimeTitle;
    this.tvSuggestContent = tvSuggestContent;
    this.tvSuggestTime = tvSuggestTime;
    this.tvSuggestTimeTitle = tvSuggestTimeTitle;
    this.tvSuggestType = tvSuggestType;
    this.tvSuggestTypeTitle = tvSuggestTypeTitle;
  }

  /**
   * Implementations store the bean and schedule a rebind; null is accepted.
   */
  public abstract void setBean(@Nullable SuggestDetailBean Bean);

  @Nullable
  public SuggestDetailBean getBean() {
    return mBean;
  }

  @NonNull
  public static ActivitySuggestDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySuggestDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding through the data-binding mapper,
    // so the returned object is the concrete subclass, not this abstract type.
    return ViewDataBinding.<ActivitySuggestDetailsBinding>inflateInternal(inflater, R.layout.activity_suggest_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySuggestDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySuggestDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the root has no parent layout parameters.
    return ViewDataBinding.<ActivitySuggestDetailsBinding>inflateInternal(inflater, R.layout.activity_suggest_details, null, false, component);
  }

  public static ActivitySuggestDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySuggestDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind looks up the binding for this layout id; the cast assumes
    // the view really was inflated from activity_suggest_details.
    return (ActivitySuggestDetailsBinding)bind(component, view, R.layout.activity_suggest_details);
  }
}
