/*
 * Holds direct, typed references to the views of the navigation entry screen, so callers don't
 * have to look each one up. Every instance comes from bind, which both inflate overloads call
 * after inflating the layout. bind looks up each required id under the given root and throws as
 * soon as one is absent. A constructed binding therefore always has every field set. getRoot hands
 * back the root ConstraintLayout for the caller to place on screen.
 */
package com.lansatec.intenligenceportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.lansatec.intenligenceportal.R;
import com.flyco.tablayout.CommonTabLayout;

/**
 * Implementing ViewBinding lets generic screen code call getRoot without knowing this concrete
 * type.
 */
public final class ActivityNavigateEntryBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot, which returns it already typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Barrier positions itself at the outer edge of the views it references and
   * draws nothing itself.
   */
  @NonNull
  public final Barrier bottomBarrier;

  @NonNull
  public final EditText etEnd;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final EditText etStart;

  /**
   * A ConstraintLayout Group applies its visibility to all views it references, so toggling it
   * shows or hides them together.
   */
  @NonNull
  public final Group groupStartEnd;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgMyLoc;

  @NonNull
  public final ImageView imgRouteLine;

  @NonNull
  public final ConstraintLayout layoutPlanRoute;

  @NonNull
  public final CommonTabLayout layoutPlanType;

  @NonNull
  public final ConstraintLayout layoutPoiInfo;

  @NonNull
  public final ConstraintLayout layoutPoiInfoList;

  /**
   * The binding only stores this map view; it forwards none of the map's lifecycle calls, which
   * remain the caller's job.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final RecyclerView rvChosePlan;

  @NonNull
  public final RecyclerView rvPoiRes;

  @NonNull
  public final ConstraintLayout startEnd;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final TextView tvGoThere;

  @NonNull
  public final TextView tvPlanAr;

  @NonNull
  public final TextView tvPlanNavi;

  @NonNull
  public final TextView tvPoiArea;

  @NonNull
  public final TextView tvPoiName;

  @NonNull
  public final TextView tvPoiTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so the only way to get an instance is bind, which guarantees that none of these
   * arguments is null.
   */
  private ActivityNavigateEntryBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier bottomBarrier, @NonNull EditText etEnd, @NonNull EditText etSearch,
      @NonNull EditText etStart, @NonNull Group groupStartEnd, @NonNull ImageView imgBack,
      @NonNull ImageView imgClose, @NonNull ImageView imgDelete, @NonNull ImageView imgMyLoc,
      @NonNull ImageView imgRouteLine, @NonNull ConstraintLayout layoutPlanRoute,
      @NonNull CommonTabLayout layoutPlanType, @NonNull ConstraintLayout layoutPoiInfo,
      @NonNull ConstraintLayout layoutPoiInfoList, @NonNull MapView mapView,
      @NonNull RecyclerView rvChosePlan, @NonNull RecyclerView rvPoiRes,
      @NonNull ConstraintLayout startEnd, @NonNull ConstraintLayout topLayout,
      @NonNull TextView tvGoThere, @NonNull TextView tvPlanAr, @NonNull TextView tvPlanNavi,
      @NonNull TextView tvPoiArea, @NonNull TextView tvPoiName, @NonNull TextView tvPoiTips,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomBarrier = bottomBarrier;
    this.etEnd = etEnd;
    this.etSearch = etSearch;
    this.etStart = etStart;
    this.groupStartEnd = groupStartEnd;
    this.imgBack = imgBack;
    this.imgClose = imgClose;
    this.imgDelete = imgDelete;
    this.imgMyLoc = imgMyLoc;
    this.imgRouteLine = imgRouteLine;
    this.layoutPlanRoute = layoutPlanRoute;
    this.layoutPlanType = layoutPlanType;
    this.layoutPoiInfo = layoutPoiInfo;
    this.layoutPoiInfoList = layoutPoiInfoList;
    this.mapView = mapView;
    this.rvChosePlan = rvChosePlan;
    this.rvPoiRes = rvPoiRes;
    this.startEnd = startEnd;
    this.topLayout = topLayout;
    this.tvGoThere = tvGoThere;
    this.tvPlanAr = tvPlanAr;
    this.tvPlanNavi = tvPlanNavi;
    this.tvPoiArea = tvPoiArea;
    this.tvPoiName = tvPoiName;
    this.tvPoiTips = tvPoiTips;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same view object that was passed to bind, not a copy or a new inflation.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the layout_* attributes on the layout's root element get no parent to
   * build layout params from and are not applied.
   */
  @NonNull
  public static ActivityNavigateEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityNavigateEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, but still receives parent so it can build the
    // root's layout params from the parent's type; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_navigate_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so the returned object refers to views that may already be
    // in the parent's hierarchy.
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout. Ids are checked in a fixed order and the
   * first missing one stops the search; for example, if tvPoiName is absent, id still holds
   * R.id.tvPoiName when the block is left, and that name appears in the exception.
   */
  @NonNull
  public static ActivityNavigateEntryBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it keeps the last id tried after a break.
    int id;
    // A break out of this block skips the return and falls through to the throw below.
    missingId: {
      id = R.id.bottomBarrier;
      // ViewBindings.findChildViewById searches the descendants of rootView and yields null when
      // no view has the id.
      Barrier bottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarrier == null) {
        break missingId;
      }

      id = R.id.etEnd;
      EditText etEnd = ViewBindings.findChildViewById(rootView, id);
      if (etEnd == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.etStart;
      EditText etStart = ViewBindings.findChildViewById(rootView, id);
      if (etStart == null) {
        break missingId;
      }

      id = R.id.groupStartEnd;
      Group groupStartEnd = ViewBindings.findChildViewById(rootView, id);
      if (groupStartEnd == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgDelete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.imgMyLoc;
      ImageView imgMyLoc = ViewBindings.findChildViewById(rootView, id);
      if (imgMyLoc == null) {
        break missingId;
      }

      id = R.id.imgRouteLine;
      ImageView imgRouteLine = ViewBindings.findChildViewById(rootView, id);
      if (imgRouteLine == null) {
        break missingId;
      }

      id = R.id.layoutPlanRoute;
      ConstraintLayout layoutPlanRoute = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlanRoute == null) {
        break missingId;
      }

      id = R.id.layoutPlanType;
      CommonTabLayout layoutPlanType = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlanType == null) {
        break missingId;
      }

      id = R.id.layoutPoiInfo;
      ConstraintLayout layoutPoiInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutPoiInfo == null) {
        break missingId;
      }

      id = R.id.layoutPoiInfoList;
      ConstraintLayout layoutPoiInfoList = ViewBindings.findChildViewById(rootView, id);
      if (layoutPoiInfoList == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.rvChosePlan;
      RecyclerView rvChosePlan = ViewBindings.findChildViewById(rootView, id);
      if (rvChosePlan == null) {
        break missingId;
      }

      id = R.id.rvPoiRes;
      RecyclerView rvPoiRes = ViewBindings.findChildViewById(rootView, id);
      if (rvPoiRes == null) {
        break missingId;
      }

      id = R.id.startEnd;
      ConstraintLayout startEnd = ViewBindings.findChildViewById(rootView, id);
      if (startEnd == null) {
        break missingId;
      }

      id = R.id.topLayout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tvGoThere;
      TextView tvGoThere = ViewBindings.findChildViewById(rootView, id);
      if (tvGoThere == null) {
        break missingId;
      }

      id = R.id.tvPlanAr;
      TextView tvPlanAr = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanAr == null) {
        break missingId;
      }

      id = R.id.tvPlanNavi;
      TextView tvPlanNavi = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanNavi == null) {
        break missingId;
      }

      id = R.id.tvPoiArea;
      TextView tvPoiArea = ViewBindings.findChildViewById(rootView, id);
      if (tvPoiArea == null) {
        break missingId;
      }

      id = R.id.tvPoiName;
      TextView tvPoiName = ViewBindings.findChildViewById(rootView, id);
      if (tvPoiName == null) {
        break missingId;
      }

      id = R.id.tvPoiTips;
      TextView tvPoiTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPoiTips == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is a ConstraintLayout, so rootView must
      // be the root of this layout. Arguments are positional, and several share a type (five
      // ConstraintLayouts, seven TextViews), so swapping two of them would compile yet wire the
      // wrong views.
      return new ActivityNavigateEntryBinding((ConstraintLayout) rootView, bottomBarrier, etEnd,
          etSearch, etStart, groupStartEnd, imgBack, imgClose, imgDelete, imgMyLoc, imgRouteLine,
          layoutPlanRoute, layoutPlanType, layoutPoiInfo, layoutPoiInfoList, mapView, rvChosePlan,
          rvPoiRes, startEnd, topLayout, tvGoThere, tvPlanAr, tvPlanNavi, tvPoiArea, tvPoiName,
          tvPoiTips, tvTitle);
    }
    // Reached only through a break; the numeric id is turned into its resource name so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
