/*
 * Gives typed access to the layout_empty_search_poi layout, a ConstraintLayout root with an
 * ImageView, imgDefaultNull, and a TextView, tvSearchNull. Instances come only from bind, reached
 * directly or through either inflate overload, and bind throws instead of returning a binding with
 * a missing view.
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

public final class LayoutEmptySearchPoiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgDefaultNull;

  @NonNull
  public final TextView tvSearchNull;

  private LayoutEmptySearchPoiBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgDefaultNull, @NonNull TextView tvSearchNull) {
    this.rootView = rootView;
    this.imgDefaultNull = imgDefaultNull;
    this.tvSearchNull = tvSearchNull;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptySearchPoiBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent params, and the root is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptySearchPoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_empty_search_poi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptySearchPoiBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imgDefaultNull;
      // A null here ends the block with id still set to R.id.imgDefaultNull, so the exception
      // names it.
      ImageView imgDefaultNull = ViewBindings.findChildViewById(rootView, id);
      if (imgDefaultNull == null) {
        break missingId;
      }

      id = R.id.tvSearchNull;
      TextView tvSearchNull = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchNull == null) {
        break missingId;
      }

      return new LayoutEmptySearchPoiBinding((ConstraintLayout) rootView, imgDefaultNull,
          tvSearchNull);
    }
    // If tvSearchNull alone is missing, id holds R.id.tvSearchNull here and the message reads
    // "Missing required view with ID: " followed by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
