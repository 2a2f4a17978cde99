/*
 * Gives typed access to the views of the permission details screen: three plain View elements, a
 * RecyclerView and two TextViews. The inflate overloads inflate the layout and pass its root to
 * bind. bind looks up all six ids and builds the binding only when every one is found; otherwise
 * it throws with the resource name of the first missing id.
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

public final class ActivityPermissionDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held only as View, so callers get just the View API for it unless they cast.
   */
  @NonNull
  public final View baseline;

  /**
   * Also typed as plain View; the binding makes no assumption about its concrete class.
   */
  @NonNull
  public final View icTitle;

  @NonNull
  public final View line1;

  @NonNull
  public final RecyclerView rvPermissionDetails;

  @NonNull
  public final TextView tvPermissionDel;

  @NonNull
  public final TextView tvWarn;

  /**
   * Private, so every instance comes from bind with all six views already confirmed non-null.
   */
  private ActivityPermissionDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull View baseline, @NonNull View icTitle, @NonNull View line1,
      @NonNull RecyclerView rvPermissionDetails, @NonNull TextView tvPermissionDel,
      @NonNull TextView tvWarn) {
    this.rootView = rootView;
    this.baseline = baseline;
    this.icTitle = icTitle;
    this.line1 = line1;
    this.rvPermissionDetails = rvPermissionDetails;
    this.tvPermissionDel = tvPermissionDel;
    this.tvWarn = tvWarn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent while never attaching during inflation gives the root correct layout params;
   * attaching, when asked, is a separate addView that requires a non-null parent.
   */
  @NonNull
  public static ActivityPermissionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_permission_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionDetailsBinding bind(@NonNull View rootView) {
    int id;
    // The ids are tried in field order; the first null lookup leaves id holding that view's id and
    // jumps past the return.
    missingId: {
      id = R.id.baseline;
      View baseline = ViewBindings.findChildViewById(rootView, id);
      if (baseline == null) {
        break missingId;
      }

      id = R.id.icTitle;
      View icTitle = ViewBindings.findChildViewById(rootView, id);
      if (icTitle == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.rvPermissionDetails;
      RecyclerView rvPermissionDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvPermissionDetails == null) {
        break missingId;
      }

      id = R.id.tvPermissionDel;
      TextView tvPermissionDel = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionDel == null) {
        break missingId;
      }

      id = R.id.tvWarn;
      TextView tvWarn = ViewBindings.findChildViewById(rootView, id);
      if (tvWarn == null) {
        break missingId;
      }

      // The cast requires that rootView is the ConstraintLayout root of this layout.
      return new ActivityPermissionDetailsBinding((ConstraintLayout) rootView, baseline, icTitle,
          line1, rvPermissionDetails, tvPermissionDel, tvWarn);
    }
    // Reached only on a missing view; the message carries the resource name rather than the raw
    // integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
