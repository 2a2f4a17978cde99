/*
 * Gives typed access to the views of the news guide screen: a banner, a back icon, a list inside a
 * pull-to-refresh container, and a title. The inflate overloads inflate the layout and pass its
 * root to bind. bind resolves the six ids in order and either returns a complete binding or
 * throws, naming the first id it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansatec.intenligenceportal.R;
import com.lansatec.intenligenceportal.view.banner.BannerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityNewsGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BannerView bvGuide;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RecyclerView rvGuide;

  /**
   * SmartRefreshLayout is the pull-to-refresh container; the binding only holds it and attaches no
   * listeners.
   */
  @NonNull
  public final SmartRefreshLayout srlArea;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final TextView tvGuideTitle;

  /**
   * Private so that bind, after checking every view, is the only way to build an instance.
   */
  private ActivityNewsGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerView bvGuide, @NonNull ImageView imgBack, @NonNull RecyclerView rvGuide,
      @NonNull SmartRefreshLayout srlArea, @NonNull ConstraintLayout topLayout,
      @NonNull TextView tvGuideTitle) {
    this.rootView = rootView;
    this.bvGuide = bvGuide;
    this.imgBack = imgBack;
    this.rvGuide = rvGuide;
    this.srlArea = srlArea;
    this.topLayout = topLayout;
    this.tvGuideTitle = tvGuideTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root element's layout_* attributes are not applied.
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent fails at addView, so a parent is required whenever
   * attaching.
   */
  @NonNull
  public static ActivityNewsGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, but passes parent so layout params come from it; attaching
    // happens next, by hand.
    View root = inflater.inflate(R.layout.activity_news_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsGuideBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out here with id set to the failing view's id, for example
    // R.id.srlArea if the refresh layout is absent.
    missingId: {
      id = R.id.bvGuide;
      BannerView bvGuide = ViewBindings.findChildViewById(rootView, id);
      if (bvGuide == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.rvGuide;
      RecyclerView rvGuide = ViewBindings.findChildViewById(rootView, id);
      if (rvGuide == null) {
        break missingId;
      }

      id = R.id.srlArea;
      SmartRefreshLayout srlArea = ViewBindings.findChildViewById(rootView, id);
      if (srlArea == null) {
        break missingId;
      }

      id = R.id.topLayout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tvGuideTitle;
      TextView tvGuideTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideTitle == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or the cast throws ClassCastException.
      return new ActivityNewsGuideBinding((ConstraintLayout) rootView, bvGuide, imgBack, rvGuide,
          srlArea, topLayout, tvGuideTitle);
    }
    // Turns the id that failed into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
