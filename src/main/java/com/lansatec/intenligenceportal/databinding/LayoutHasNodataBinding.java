/*
 * Binds the layout_has_nodata layout, a ConstraintLayout root with an ImageView, imgNoData, and a
 * TextView, tvNoData. Either inflate overload ends in bind, which finds both children by ID and
 * throws on the first absent one.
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

public final class LayoutHasNodataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgNoData;

  @NonNull
  public final TextView tvNoData;

  private LayoutHasNodataBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgNoData,
      @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.imgNoData = imgNoData;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root passed in by bind, the same object on every call.
    return rootView;
  }

  @NonNull
  public static LayoutHasNodataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHasNodataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_has_nodata, parent, false);
    if (attachToParent) {
      // Only when attachToParent is true; the root was inflated with parent for layout params but
      // not attached, so parent must be non-null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHasNodataBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imgNoData;
      // imgNoData is checked before tvNoData, so if both are missing the exception names
      // imgNoData.
      ImageView imgNoData = ViewBindings.findChildViewById(rootView, id);
      if (imgNoData == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      return new LayoutHasNodataBinding((ConstraintLayout) rootView, imgNoData, tvNoData);
    }
    // The failure surfaces as a NullPointerException whose message carries the resource name
    // rather than the raw int ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
