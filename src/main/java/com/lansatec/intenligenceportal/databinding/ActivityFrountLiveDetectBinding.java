/*
 * Gives typed, final references to the four views of the activity_frount_live_detect layout.
 * Callers either inflate the layout, which passes the new tree to bind, or hand an already
 * inflated tree to bind directly. bind looks up each id and builds the object through the private
 * constructor, so a returned instance has all four views present. getRoot exposes the top
 * ConstraintLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansatec.intenligenceportal.R;

public final class ActivityFrountLiveDetectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View icTitle;

  @NonNull
  public final ImageView imgLiveDetect;

  @NonNull
  public final TextView tvLiveDetect;

  @NonNull
  public final TextView tvStartDetect;

  private ActivityFrountLiveDetectBinding(@NonNull ConstraintLayout rootView,
      @NonNull View icTitle, @NonNull ImageView imgLiveDetect, @NonNull TextView tvLiveDetect,
      @NonNull TextView tvStartDetect) {
    this.rootView = rootView;
    this.icTitle = icTitle;
    this.imgLiveDetect = imgLiveDetect;
    this.tvLiveDetect = tvLiveDetect;
    this.tvStartDetect = tvStartDetect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFrountLiveDetectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFrountLiveDetectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attachToParent is true, so parent only supplies
    // layout parameters and addView does the attaching. Passing true with a null parent makes
    // addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.activity_frount_live_detect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFrountLiveDetectBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing, keeping its id.
    int id;
    // Lookups run in field order and stop at the first gap. If imgLiveDetect is absent, id still
    // holds R.id.imgLiveDetect and the two text views are never searched.
    missingId: {
      id = R.id.icTitle;
      View icTitle = ViewBindings.findChildViewById(rootView, id);
      if (icTitle == null) {
        break missingId;
      }

      id = R.id.imgLiveDetect;
      ImageView imgLiveDetect = ViewBindings.findChildViewById(rootView, id);
      if (imgLiveDetect == null) {
        break missingId;
      }

      id = R.id.tvLiveDetect;
      TextView tvLiveDetect = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveDetect == null) {
        break missingId;
      }

      id = R.id.tvStartDetect;
      TextView tvStartDetect = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDetect == null) {
        break missingId;
      }

      // The root of the bound tree must be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityFrountLiveDetectBinding((ConstraintLayout) rootView, icTitle,
          imgLiveDetect, tvLiveDetect, tvStartDetect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
