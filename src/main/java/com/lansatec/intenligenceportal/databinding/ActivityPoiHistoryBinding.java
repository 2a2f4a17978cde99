/*
 * Maps the POI history layout onto typed fields for its title view, image, seek bar and time
 * label. Each inflate overload builds the tree and passes its root to bind. bind resolves the four
 * ids in a fixed order and builds the object only when all are present. Otherwise it throws a
 * NullPointerException naming the first id it did not find.
 */
package com.lansatec.intenligenceportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansatec.intenligenceportal.R;

public final class ActivityPoiHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View icTitle;

  @NonNull
  public final ImageView image;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvTime;

  private ActivityPoiHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull View icTitle,
      @NonNull ImageView image, @NonNull SeekBar seekBar, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.icTitle = icTitle;
    this.image = image;
    this.seekBar = seekBar;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPoiHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPoiHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent=true with a null parent throws at addView. With false, the caller gets a
    // detached root and must add it itself.
    View root = inflater.inflate(R.layout.activity_poi_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPoiHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run icTitle, image, seekBar, tvTime. If image and tvTime are both absent, the
    // message names image, because id still holds it when the block is left.
    missingId: {
      id = R.id.icTitle;
      View icTitle = ViewBindings.findChildViewById(rootView, id);
      if (icTitle == null) {
        break missingId;
      }

      id = R.id.image;
      // The result is cast to ImageView at assignment. A view of another class under this id
      // therefore throws ClassCastException instead of being reported as a missing id.
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ActivityPoiHistoryBinding((ConstraintLayout) rootView, icTitle, image, seekBar,
          tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
