/*
 * Wraps the layout_home_grid_view_services layout: a LinearLayout root with a BannerView, a
 * TextView, homeGridTitle, and a HomeGridView. Both inflate overloads funnel into bind, which
 * resolves the three IDs in declaration order and either returns a binding with every field set or
 * throws naming the first ID it could not find.
 */
package com.lansatec.intenligenceportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansatec.intenligenceportal.R;
import com.lansatec.intenligenceportal.view.banner.BannerView;
import com.lansatec.intenligenceportal.view.homegridview.HomeGridView;

public final class LayoutHomeGridViewServicesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BannerView homeGridBanner;

  @NonNull
  public final TextView homeGridTitle;

  @NonNull
  public final HomeGridView homeGridView;

  /**
   * Private, so the only caller is bind and all three views are non-null by the time they arrive.
   */
  private LayoutHomeGridViewServicesBinding(@NonNull LinearLayout rootView,
      @NonNull BannerView homeGridBanner, @NonNull TextView homeGridTitle,
      @NonNull HomeGridView homeGridView) {
    this.rootView = rootView;
    this.homeGridBanner = homeGridBanner;
    this.homeGridTitle = homeGridTitle;
    this.homeGridView = homeGridView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeGridViewServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeGridViewServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed for layout params only; attachment, if requested, is done by the addView
    // below, which needs parent non-null.
    View root = inflater.inflate(R.layout.layout_home_grid_view_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeGridViewServicesBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.homeGridBanner;
      // First lookup, so a root missing all three children reports homeGridBanner.
      BannerView homeGridBanner = ViewBindings.findChildViewById(rootView, id);
      if (homeGridBanner == null) {
        break missingId;
      }

      id = R.id.homeGridTitle;
      TextView homeGridTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeGridTitle == null) {
        break missingId;
      }

      id = R.id.homeGridView;
      HomeGridView homeGridView = ViewBindings.findChildViewById(rootView, id);
      if (homeGridView == null) {
        break missingId;
      }

      // Reached only after all three lookups; a root of any type other than LinearLayout fails the
      // cast here.
      return new LayoutHomeGridViewServicesBinding((LinearLayout) rootView, homeGridBanner,
          homeGridTitle, homeGridView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
