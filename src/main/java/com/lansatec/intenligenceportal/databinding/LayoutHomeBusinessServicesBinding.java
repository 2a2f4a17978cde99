/*
 * Collects the views of the layout_home_business_services layout: a LinearLayout root with a
 * TextView, homeGridTitle, and two RecyclerViews, rvBanshiContent and rvBanshiTitle. Both inflate
 * overloads hand the new root to bind, which resolves the three IDs in that order and returns a
 * binding only when all are found, otherwise throwing with the first missing ID's name.
 */
package com.lansatec.intenligenceportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansatec.intenligenceportal.R;

public final class LayoutHomeBusinessServicesBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so getRoot returns a LinearLayout and bind casts the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView homeGridTitle;

  @NonNull
  public final RecyclerView rvBanshiContent;

  @NonNull
  public final RecyclerView rvBanshiTitle;

  private LayoutHomeBusinessServicesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView homeGridTitle, @NonNull RecyclerView rvBanshiContent,
      @NonNull RecyclerView rvBanshiTitle) {
    this.rootView = rootView;
    this.homeGridTitle = homeGridTitle;
    this.rvBanshiContent = rvBanshiContent;
    this.rvBanshiTitle = rvBanshiTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeBusinessServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeBusinessServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be generated from it; attaching happens
    // below, if asked.
    View root = inflater.inflate(R.layout.layout_home_business_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeBusinessServicesBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.homeGridTitle;
      TextView homeGridTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeGridTitle == null) {
        break missingId;
      }

      id = R.id.rvBanshiContent;
      RecyclerView rvBanshiContent = ViewBindings.findChildViewById(rootView, id);
      if (rvBanshiContent == null) {
        break missingId;
      }

      id = R.id.rvBanshiTitle;
      RecyclerView rvBanshiTitle = ViewBindings.findChildViewById(rootView, id);
      if (rvBanshiTitle == null) {
        break missingId;
      }

      // Example: a root that is a ConstraintLayout would pass all three lookups and then fail this
      // cast with a ClassCastException, not the missing-view exception.
      return new LayoutHomeBusinessServicesBinding((LinearLayout) rootView, homeGridTitle,
          rvBanshiContent, rvBanshiTitle);
    }
    // If homeGridTitle and rvBanshiContent exist but rvBanshiTitle does not, id is
    // R.id.rvBanshiTitle here and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
