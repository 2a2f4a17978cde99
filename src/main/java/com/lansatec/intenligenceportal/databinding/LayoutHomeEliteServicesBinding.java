/*
 * Binds the layout_home_elite_services layout: a ConstraintLayout root with five required
 * children, a BannerView, an EliteServiceView, two RecyclerViews and a TextView. The inflate
 * overloads create the layout and delegate to bind, which looks the children up one by one in a
 * fixed order. It returns a fully populated binding or throws, naming the first ID it failed to
 * find, so no field is ever null.
 */
package com.lansatec.intenligenceportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansatec.intenligenceportal.R;
import com.lansatec.intenligenceportal.view.EliteServiceView;
import com.lansatec.intenligenceportal.view.banner.BannerView;

public final class LayoutHomeEliteServicesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BannerView bannerEliteServices;

  @NonNull
  public final EliteServiceView esvBack;

  @NonNull
  public final RecyclerView rvJobTitle;

  @NonNull
  public final RecyclerView rvMainJob;

  @NonNull
  public final TextView tvJobTitle;

  /**
   * Takes the five children in the same order bind finds them; being private, it is called only by
   * bind.
   */
  private LayoutHomeEliteServicesBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerView bannerEliteServices, @NonNull EliteServiceView esvBack,
      @NonNull RecyclerView rvJobTitle, @NonNull RecyclerView rvMainJob,
      @NonNull TextView tvJobTitle) {
    this.rootView = rootView;
    this.bannerEliteServices = bannerEliteServices;
    this.esvBack = esvBack;
    this.rvJobTitle = rvJobTitle;
    this.rvMainJob = rvMainJob;
    this.tvJobTitle = tvJobTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeEliteServicesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeEliteServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_home_elite_services, parent, false);
    // Attaching is a separate step after inflation, so with true a null parent cannot be accepted.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeEliteServicesBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bannerEliteServices;
      BannerView bannerEliteServices = ViewBindings.findChildViewById(rootView, id);
      if (bannerEliteServices == null) {
        break missingId;
      }

      // Reached only once bannerEliteServices was found; a missing esvBack leaves id at
      // R.id.esvBack.
      id = R.id.esvBack;
      EliteServiceView esvBack = ViewBindings.findChildViewById(rootView, id);
      if (esvBack == null) {
        break missingId;
      }

      id = R.id.rvJobTitle;
      RecyclerView rvJobTitle = ViewBindings.findChildViewById(rootView, id);
      if (rvJobTitle == null) {
        break missingId;
      }

      id = R.id.rvMainJob;
      RecyclerView rvMainJob = ViewBindings.findChildViewById(rootView, id);
      if (rvMainJob == null) {
        break missingId;
      }

      id = R.id.tvJobTitle;
      TextView tvJobTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvJobTitle == null) {
        break missingId;
      }

      // The cast relies on the layout's root being a ConstraintLayout.
      return new LayoutHomeEliteServicesBinding((ConstraintLayout) rootView, bannerEliteServices,
          esvBack, rvJobTitle, rvMainJob, tvJobTitle);
    }
    // Example: if only tvJobTitle is missing, all four earlier lookups succeed, id ends at
    // R.id.tvJobTitle and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
