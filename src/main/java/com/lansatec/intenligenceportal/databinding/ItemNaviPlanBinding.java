/*
 * Holds typed references to the five views of the item_navi_plan layout, a ConstraintLayout with
 * four text views and one line view. The inflate overloads build the tree and hand it to bind,
 * which looks up each child by id and throws if one is absent. Callers fill the views themselves,
 * since nothing here sets text or visibility.
 */
package com.lansatec.intenligenceportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansatec.intenligenceportal.R;

public final class ItemNaviPlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvPlanDistance;

  @NonNull
  public final TextView tvPlanNum;

  @NonNull
  public final TextView tvPlanTime;

  @NonNull
  public final TextView tvPlanTraffic;

  @NonNull
  public final View vLine;

  private ItemNaviPlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvPlanDistance, @NonNull TextView tvPlanNum, @NonNull TextView tvPlanTime,
      @NonNull TextView tvPlanTraffic, @NonNull View vLine) {
    this.rootView = rootView;
    this.tvPlanDistance = tvPlanDistance;
    this.tvPlanNum = tvPlanNum;
    this.tvPlanTime = tvPlanTime;
    this.tvPlanTraffic = tvPlanTraffic;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNaviPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNaviPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the parent's layout params apply, then adds
    // the view by hand; with attachToParent true the parent must not be null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_navi_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNaviPlanBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tvPlanDistance;
      // findChildViewById looks among rootView's descendants, not at rootView itself, and returns
      // null when no child has the id.
      TextView tvPlanDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanDistance == null) {
        break missingId;
      }

      id = R.id.tvPlanNum;
      TextView tvPlanNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanNum == null) {
        break missingId;
      }

      id = R.id.tvPlanTime;
      TextView tvPlanTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanTime == null) {
        break missingId;
      }

      id = R.id.tvPlanTraffic;
      TextView tvPlanTraffic = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanTraffic == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemNaviPlanBinding((ConstraintLayout) rootView, tvPlanDistance, tvPlanNum,
          tvPlanTime, tvPlanTraffic, vLine);
    }
    // getResourceName gives the full name, so a missing tvPlanNum yields a message ending in the
    // package name followed by :id/tvPlanNum.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
