/*
 * Binds the science-about layout, exposing seven views below its ConstraintLayout root, including
 * a banner, a fragment container, a scroll view, a list and a refresh layout. The inflate
 * overloads inflate the layout and pass it to bind. bind looks up each child in a fixed order and
 * builds the binding only when every one is found.
 */
package com.lansatec.intenligenceportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansatec.intenligenceportal.R;
import com.lansatec.intenligenceportal.view.banner.BannerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentScienceAboutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BannerView bvScience;

  @NonNull
  public final FragmentContainerView fcvContent;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final RecyclerView rvAbout;

  @NonNull
  public final SmartRefreshLayout srlScience;

  @NonNull
  public final TextView tvSuggest;

  @NonNull
  public final View vBackTop;

  private FragmentScienceAboutBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerView bvScience, @NonNull FragmentContainerView fcvContent,
      @NonNull NestedScrollView nsvContent, @NonNull RecyclerView rvAbout,
      @NonNull SmartRefreshLayout srlScience, @NonNull TextView tvSuggest, @NonNull View vBackTop) {
    this.rootView = rootView;
    this.bvScience = bvScience;
    this.fcvContent = fcvContent;
    this.nsvContent = nsvContent;
    this.rvAbout = rvAbout;
    this.srlScience = srlScience;
    this.tvSuggest = tvSuggest;
    this.vBackTop = vBackTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScienceAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScienceAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the layout root. Adding it to parent afterwards
    // requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_science_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScienceAboutBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this labeled block with id still holding that view's ID. For
    // example, if rvAbout is absent, the first three lookups succeed, id becomes R.id.rvAbout, and
    // srlScience, tvSuggest and vBackTop are never searched.
    missingId: {
      id = R.id.bvScience;
      BannerView bvScience = ViewBindings.findChildViewById(rootView, id);
      if (bvScience == null) {
        break missingId;
      }

      id = R.id.fcvContent;
      FragmentContainerView fcvContent = ViewBindings.findChildViewById(rootView, id);
      if (fcvContent == null) {
        break missingId;
      }

      id = R.id.nsvContent;
      NestedScrollView nsvContent = ViewBindings.findChildViewById(rootView, id);
      if (nsvContent == null) {
        break missingId;
      }

      id = R.id.rvAbout;
      RecyclerView rvAbout = ViewBindings.findChildViewById(rootView, id);
      if (rvAbout == null) {
        break missingId;
      }

      id = R.id.srlScience;
      SmartRefreshLayout srlScience = ViewBindings.findChildViewById(rootView, id);
      if (srlScience == null) {
        break missingId;
      }

      id = R.id.tvSuggest;
      TextView tvSuggest = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggest == null) {
        break missingId;
      }

      id = R.id.vBackTop;
      // vBackTop is typed as a plain View, so any view class carrying this ID satisfies the
      // lookup.
      View vBackTop = ViewBindings.findChildViewById(rootView, id);
      if (vBackTop == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because the child search does not test rootView. A
      // root that is not a ConstraintLayout throws ClassCastException here, after all seven
      // lookups.
      return new FragmentScienceAboutBinding((ConstraintLayout) rootView, bvScience, fcvContent,
          nsvContent, rvAbout, srlScience, tvSuggest, vBackTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported, even if later ones are also absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
