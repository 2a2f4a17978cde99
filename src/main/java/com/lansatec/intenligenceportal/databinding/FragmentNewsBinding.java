/*
 * Declares the data-binding class for the fragment_news layout, which holds a NetworkAbsentView, a
 * SecondarySlidingTabLayout, a title text view, its ConstraintLayout container and a ViewPager.
 * The class is abstract: inflate and bind hand the layout id to ViewDataBinding, which creates the
 * concrete instance. Overloads without a component use DataBindingUtil's default component.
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
import androidx.viewpager.widget.ViewPager;

import com.lansatec.intenligenceportal.R;
import com.lansatec.intenligenceportal.view.SecondarySlidingTabLayout;
import com.lansatec.lib.basekit.view.NetworkAbsentView;

public abstract class FragmentNewsBinding extends ViewDataBinding {
  @NonNull
  public final NetworkAbsentView networkAbsentView;

  @NonNull
  public final SecondarySlidingTabLayout tabLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final ViewPager vp;

  protected FragmentNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NetworkAbsentView networkAbsentView, SecondarySlidingTabLayout tabLayout, TextView title,
      ConstraintLayout titleLayout, ViewPager vp) {
    // _localFieldCount goes to ViewDataBinding, which uses it to size its tracking of observed
    // variables.
    super(_bindingComponent, _root, _localFieldCount);
    this.networkAbsentView = networkAbsentView;
    this.tabLayout = tabLayout;
    this.title = title;
    this.titleLayout = titleLayout;
    this.vp = vp;
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component to the deprecated overload, so every inflate path ends in
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the ViewBinding classes, attachToRoot goes straight to the inflater, which attaches
    // the view itself when the flag is true.
    return ViewDataBinding.<FragmentNewsBinding>inflateInternal(inflater, R.layout.fragment_news, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNewsBinding>inflateInternal(inflater, R.layout.fragment_news, null, false, component);
  }

  /**
   * Uses the default component. The cast in the overload below assumes the view was inflated from
   * fragment_news.
   */
  public static FragmentNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind resolves a binding for this layout id, and its result is
    // cast to this type.
    return (FragmentNewsBinding)bind(component, view, R.layout.fragment_news);
  }
}
