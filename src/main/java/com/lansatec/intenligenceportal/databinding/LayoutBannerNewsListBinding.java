/*
 * Exposes the layout_banner_news_list layout, a ConstraintLayout root with a single required
 * BannerView child, bannerNews. Inflation goes through bind, which either returns the binding or
 * throws naming the missing ID.
 */
package com.lansatec.intenligenceportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansatec.intenligenceportal.R;
import com.lansatec.intenligenceportal.view.banner.BannerView;

public final class LayoutBannerNewsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public and final, set once in the constructor; the binding never replaces it.
   */
  @NonNull
  public final BannerView bannerNews;

  private LayoutBannerNewsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerView bannerNews) {
    this.rootView = rootView;
    this.bannerNews = bannerNews;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBannerNewsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBannerNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets LayoutInflater derive layout params from it without adding
    // the view; the addView below does the attaching.
    View root = inflater.inflate(R.layout.layout_banner_news_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBannerNewsListBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bannerNews;
      BannerView bannerNews = ViewBindings.findChildViewById(rootView, id);
      if (bannerNews == null) {
        break missingId;
      }

      // The only lookup, so a thrown message can only name bannerNews; the cast expects the root
      // to be a ConstraintLayout.
      return new LayoutBannerNewsListBinding((ConstraintLayout) rootView, bannerNews);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
