/*
 * Binds the activity_sport_greenland_info layout to typed references for its root ConstraintLayout
 * and five descendant views. Callers either inflate the layout, which hands the new root to bind,
 * or call bind on a root that is already inflated. bind resolves every view once, and the final
 * fields never change afterwards, so later code reads them without repeated lookups.
 */
package com.lansatec.intenligenceportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansatec.intenligenceportal.R;
import com.lansatec.intenligenceportal.view.SpannableFoldTextView;

public final class ActivitySportGreenlandInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so code that needs a more specific type must cast it itself.
   */
  @NonNull
  public final View icTitle;

  @NonNull
  public final ImageView imgGoSport;

  @NonNull
  public final ImageView imgGoThere;

  @NonNull
  public final RecyclerView rvInfo;

  @NonNull
  public final SpannableFoldTextView sptvInfo;

  private ActivitySportGreenlandInfoBinding(@NonNull ConstraintLayout rootView, @NonNull View icTitle,
      @NonNull ImageView imgGoSport, @NonNull ImageView imgGoThere, @NonNull RecyclerView rvInfo,
      @NonNull SpannableFoldTextView sptvInfo) {
    this.rootView = rootView;
    this.icTitle = icTitle;
    this.imgGoSport = imgGoSport;
    this.imgGoThere = imgGoThere;
    this.rvInfo = rvInfo;
    this.sptvInfo = sptvInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySportGreenlandInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySportGreenlandInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching afterwards lets the parent's layout parameters apply while
    // attachment stays under attachToParent; a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_sport_greenland_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySportGreenlandInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so when a view is absent the break leaves id
    // naming exactly that first missing view; e.g. without imgGoThere, the rvInfo and sptvInfo
    // lookups never run.
    missingId: {
      id = R.id.icTitle;
      View icTitle = ViewBindings.findChildViewById(rootView, id);
      if (icTitle == null) {
        break missingId;
      }

      id = R.id.imgGoSport;
      ImageView imgGoSport = ViewBindings.findChildViewById(rootView, id);
      if (imgGoSport == null) {
        break missingId;
      }

      id = R.id.imgGoThere;
      ImageView imgGoThere = ViewBindings.findChildViewById(rootView, id);
      if (imgGoThere == null) {
        break missingId;
      }

      id = R.id.rvInfo;
      RecyclerView rvInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvInfo == null) {
        break missingId;
      }

      id = R.id.sptvInfo;
      SpannableFoldTextView sptvInfo = ViewBindings.findChildViewById(rootView, id);
      if (sptvInfo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a ConstraintLayout.
      return new ActivitySportGreenlandInfoBinding((ConstraintLayout) rootView, icTitle, imgGoSport,
          imgGoThere, rvInfo, sptvInfo);
    }
    // Turns the numeric id into its resource name so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
