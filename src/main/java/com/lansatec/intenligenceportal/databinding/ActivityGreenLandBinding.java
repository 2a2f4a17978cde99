/*
 * Binds the activity_green_land layout to nineteen typed, final view fields: two ConstraintLayout
 * Groups, eight image views, a nested ConstraintLayout and eight text views. Both inflate
 * overloads end in bind, which resolves each id against the tree and calls the private constructor
 * only when every one is found. A missing view stops binding with a NullPointerException that
 * names the id, so a caller gets either a complete object or none. getRoot returns the top
 * ConstraintLayout that every field was looked up under.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansatec.intenligenceportal.R;

public final class ActivityGreenLandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group draws nothing of its own. A visibility change on it is applied to
   * each view it references in the layout, so gNormal and gSport each switch a whole set of views
   * at once.
   */
  @NonNull
  public final Group gNormal;

  @NonNull
  public final Group gSport;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgBike;

  @NonNull
  public final ImageView imgRun;

  @NonNull
  public final ImageView imgSportBg;

  @NonNull
  public final ImageView imgSportType;

  @NonNull
  public final ImageView imgStartBtn;

  @NonNull
  public final ImageView imgTopBg;

  @NonNull
  public final ImageView imgWalk;

  /**
   * A nested ConstraintLayout inside the tree, distinct from rootView; getRoot never returns it.
   */
  @NonNull
  public final ConstraintLayout insideView;

  @NonNull
  public final TextView tvGreenLandBottom;

  @NonNull
  public final TextView tvGreenLandInfo;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvNotService;

  @NonNull
  public final TextView tvSportTime;

  @NonNull
  public final TextView tvSportTitle;

  @NonNull
  public final TextView tvSportType;

  @NonNull
  public final TextView tvStopSport;

  /**
   * The constructor is private, so instances come only from bind, which passes views it has
   * already checked for null. That check is what backs the NonNull marks on every field.
   */
  private ActivityGreenLandBinding(@NonNull ConstraintLayout rootView, @NonNull Group gNormal,
      @NonNull Group gSport, @NonNull ImageView imgBack, @NonNull ImageView imgBike,
      @NonNull ImageView imgRun, @NonNull ImageView imgSportBg, @NonNull ImageView imgSportType,
      @NonNull ImageView imgStartBtn, @NonNull ImageView imgTopBg, @NonNull ImageView imgWalk,
      @NonNull ConstraintLayout insideView, @NonNull TextView tvGreenLandBottom,
      @NonNull TextView tvGreenLandInfo, @NonNull TextView tvLocation, @NonNull TextView tvNotService,
      @NonNull TextView tvSportTime, @NonNull TextView tvSportTitle, @NonNull TextView tvSportType,
      @NonNull TextView tvStopSport) {
    this.rootView = rootView;
    this.gNormal = gNormal;
    this.gSport = gSport;
    this.imgBack = imgBack;
    this.imgBike = imgBike;
    this.imgRun = imgRun;
    this.imgSportBg = imgSportBg;
    this.imgSportType = imgSportType;
    this.imgStartBtn = imgStartBtn;
    this.imgTopBg = imgTopBg;
    this.imgWalk = imgWalk;
    this.insideView = insideView;
    this.tvGreenLandBottom = tvGreenLandBottom;
    this.tvGreenLandInfo = tvGreenLandInfo;
    this.tvLocation = tvLocation;
    this.tvNotService = tvNotService;
    this.tvSportTime = tvSportTime;
    this.tvSportTitle = tvSportTitle;
    this.tvSportType = tvSportType;
    this.tvStopSport = tvStopSport;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGreenLandBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, giving back a detached tree whose root is reached through
    // getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGreenLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching by hand keeps the returned root equal to the layout's own
    // root; with true, the inflater would return parent instead. A true flag with a null parent
    // fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_green_land, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGreenLandBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing, keeping its id.
    int id;
    // Each of the nineteen lookups stores its id first, so after a break id names the view that
    // failed. For example, with imgRun missing, gNormal through imgBike are found, the break fires
    // at imgRun, and the remaining fourteen ids are not searched.
    missingId: {
      id = R.id.gNormal;
      Group gNormal = ViewBindings.findChildViewById(rootView, id);
      if (gNormal == null) {
        break missingId;
      }

      id = R.id.gSport;
      Group gSport = ViewBindings.findChildViewById(rootView, id);
      if (gSport == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgBike;
      ImageView imgBike = ViewBindings.findChildViewById(rootView, id);
      if (imgBike == null) {
        break missingId;
      }

      id = R.id.imgRun;
      ImageView imgRun = ViewBindings.findChildViewById(rootView, id);
      if (imgRun == null) {
        break missingId;
      }

      id = R.id.imgSportBg;
      ImageView imgSportBg = ViewBindings.findChildViewById(rootView, id);
      if (imgSportBg == null) {
        break missingId;
      }

      id = R.id.imgSportType;
      ImageView imgSportType = ViewBindings.findChildViewById(rootView, id);
      if (imgSportType == null) {
        break missingId;
      }

      id = R.id.imgStartBtn;
      ImageView imgStartBtn = ViewBindings.findChildViewById(rootView, id);
      if (imgStartBtn == null) {
        break missingId;
      }

      id = R.id.imgTopBg;
      ImageView imgTopBg = ViewBindings.findChildViewById(rootView, id);
      if (imgTopBg == null) {
        break missingId;
      }

      id = R.id.imgWalk;
      ImageView imgWalk = ViewBindings.findChildViewById(rootView, id);
      if (imgWalk == null) {
        break missingId;
      }

      id = R.id.insideView;
      // The lookup result is cast to the declared local type. A view of another class at
      // insideView in the layout throws ClassCastException here instead of returning null.
      ConstraintLayout insideView = ViewBindings.findChildViewById(rootView, id);
      if (insideView == null) {
        break missingId;
      }

      id = R.id.tvGreenLandBottom;
      TextView tvGreenLandBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvGreenLandBottom == null) {
        break missingId;
      }

      id = R.id.tvGreenLandInfo;
      TextView tvGreenLandInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvGreenLandInfo == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvNotService;
      TextView tvNotService = ViewBindings.findChildViewById(rootView, id);
      if (tvNotService == null) {
        break missingId;
      }

      id = R.id.tvSportTime;
      TextView tvSportTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSportTime == null) {
        break missingId;
      }

      id = R.id.tvSportTitle;
      TextView tvSportTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSportTitle == null) {
        break missingId;
      }

      id = R.id.tvSportType;
      TextView tvSportType = ViewBindings.findChildViewById(rootView, id);
      if (tvSportType == null) {
        break missingId;
      }

      id = R.id.tvStopSport;
      TextView tvStopSport = ViewBindings.findChildViewById(rootView, id);
      if (tvStopSport == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Several neighbours share a type,
      // so swapping two ImageView or TextView arguments still compiles but binds each field to the
      // other's view. The cast also needs the root to be a ConstraintLayout.
      return new ActivityGreenLandBinding((ConstraintLayout) rootView, gNormal, gSport, imgBack,
          imgBike, imgRun, imgSportBg, imgSportType, imgStartBtn, imgTopBg, imgWalk, insideView,
          tvGreenLandBottom, tvGreenLandInfo, tvLocation, tvNotService, tvSportTime, tvSportTitle,
          tvSportType, tvStopSport);
    }
    // This is reached only through a break. getResourceName turns the saved numeric id into its
    // full package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
