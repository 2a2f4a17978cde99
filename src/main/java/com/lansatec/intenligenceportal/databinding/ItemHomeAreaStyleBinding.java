/*
 * Binds the item_home_area_style layout: a ConstraintLayout holding a BannerView and a Banner, two
 * RecyclerViews, two inner ConstraintLayouts, an image, a title text and an included sub-layout.
 * inflate builds the tree and passes it to bind, which resolves the nine children in a fixed order
 * and stops at the first absent one. The included child is wrapped in its own
 * ItemNewAreaBannerContentBinding, so callers reach its views through that nested binding rather
 * than through this class directly.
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
import com.youth.banner.Banner;

public final class ItemHomeAreaStyleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BannerView bannerFengcaiJianjie;

  @NonNull
  public final ConstraintLayout ctAreaList;

  @NonNull
  public final ConstraintLayout ctContent;

  @NonNull
  public final ImageView imgFengcaiVideo;

  @NonNull
  public final Banner newAreaLookCalendarBanner;

  /**
   * Nested binding for the included sub-layout, not a raw View; its root is the view found under
   * the newAreaLookCalendarContent ID.
   */
  @NonNull
  public final ItemNewAreaBannerContentBinding newAreaLookCalendarContent;

  @NonNull
  public final RecyclerView rvAreaStylePic;

  @NonNull
  public final RecyclerView rvHomeAreaMenu;

  @NonNull
  public final TextView tvFengcaiTitle;

  private ItemHomeAreaStyleBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerView bannerFengcaiJianjie, @NonNull ConstraintLayout ctAreaList,
      @NonNull ConstraintLayout ctContent, @NonNull ImageView imgFengcaiVideo,
      @NonNull Banner newAreaLookCalendarBanner,
      @NonNull ItemNewAreaBannerContentBinding newAreaLookCalendarContent,
      @NonNull RecyclerView rvAreaStylePic, @NonNull RecyclerView rvHomeAreaMenu,
      @NonNull TextView tvFengcaiTitle) {
    this.rootView = rootView;
    this.bannerFengcaiJianjie = bannerFengcaiJianjie;
    this.ctAreaList = ctAreaList;
    this.ctContent = ctContent;
    this.imgFengcaiVideo = imgFengcaiVideo;
    this.newAreaLookCalendarBanner = newAreaLookCalendarBanner;
    this.newAreaLookCalendarContent = newAreaLookCalendarContent;
    this.rvAreaStylePic = rvAreaStylePic;
    this.rvHomeAreaMenu = rvHomeAreaMenu;
    this.tvFengcaiTitle = tvFengcaiTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeAreaStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeAreaStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, but the view is attached only when
    // attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.item_home_area_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeAreaStyleBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      // Each lookup assigns id before searching, so after a break id still names the view that was
      // not found. For instance, if only rvHomeAreaMenu is absent, the earlier lookups pass and
      // the message names rvHomeAreaMenu.
      id = R.id.bannerFengcaiJianjie;
      BannerView bannerFengcaiJianjie = ViewBindings.findChildViewById(rootView, id);
      if (bannerFengcaiJianjie == null) {
        break missingId;
      }

      id = R.id.ctAreaList;
      ConstraintLayout ctAreaList = ViewBindings.findChildViewById(rootView, id);
      if (ctAreaList == null) {
        break missingId;
      }

      id = R.id.ctContent;
      ConstraintLayout ctContent = ViewBindings.findChildViewById(rootView, id);
      if (ctContent == null) {
        break missingId;
      }

      id = R.id.imgFengcaiVideo;
      ImageView imgFengcaiVideo = ViewBindings.findChildViewById(rootView, id);
      if (imgFengcaiVideo == null) {
        break missingId;
      }

      id = R.id.newAreaLookCalendarBanner;
      Banner newAreaLookCalendarBanner = ViewBindings.findChildViewById(rootView, id);
      if (newAreaLookCalendarBanner == null) {
        break missingId;
      }

      id = R.id.newAreaLookCalendarContent;
      // Fetched as a plain View and checked only for presence; its contents are handled by the
      // nested bind call below.
      View newAreaLookCalendarContent = ViewBindings.findChildViewById(rootView, id);
      if (newAreaLookCalendarContent == null) {
        break missingId;
      }
      // Runs before rvAreaStylePic, rvHomeAreaMenu and tvFengcaiTitle are looked up, so any
      // failure inside the nested bind surfaces ahead of a missing later view in this layout.
      ItemNewAreaBannerContentBinding binding__newAreaLookCalendarContent = ItemNewAreaBannerContentBinding.bind(newAreaLookCalendarContent);

      id = R.id.rvAreaStylePic;
      RecyclerView rvAreaStylePic = ViewBindings.findChildViewById(rootView, id);
      if (rvAreaStylePic == null) {
        break missingId;
      }

      id = R.id.rvHomeAreaMenu;
      RecyclerView rvHomeAreaMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeAreaMenu == null) {
        break missingId;
      }

      id = R.id.tvFengcaiTitle;
      TextView tvFengcaiTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFengcaiTitle == null) {
        break missingId;
      }

      // All nine references are non-null at this point; the root cast requires
      // item_home_area_style to have a ConstraintLayout root.
      return new ItemHomeAreaStyleBinding((ConstraintLayout) rootView, bannerFengcaiJianjie,
          ctAreaList, ctContent, imgFengcaiVideo, newAreaLookCalendarBanner,
          binding__newAreaLookCalendarContent, rvAreaStylePic, rvHomeAreaMenu, tvFengcaiTitle);
    }
    // Resolves the numeric ID to its full resource name, e.g.
    // com.lansatec.intenligenceportal:id/ctContent, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
