/*
 * Binds the item_tianfu_schedule layout: a ConstraintLayout root with an ImageView, a TextView and
 * two plain View children, vHasData and vNow. Callers inflate through either inflate overload or
 * hand an existing root to bind; bind resolves all four IDs in declaration order, and only if
 * every one is found does it return a binding whose fields are never null.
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

public final class ItemTianfuScheduleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final TextView tvDay;

  /**
   * Typed as plain View, so only View methods are available on it without a cast; the same holds
   * for vNow.
   */
  @NonNull
  public final View vHasData;

  @NonNull
  public final View vNow;

  private ItemTianfuScheduleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgCheck, @NonNull TextView tvDay, @NonNull View vHasData,
      @NonNull View vNow) {
    this.rootView = rootView;
    this.imgCheck = imgCheck;
    this.tvDay = tvDay;
    this.vHasData = vHasData;
    this.vNow = vNow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTianfuScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for when no parent is at hand; the caller must attach the returned root for
    // it to be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTianfuScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tianfu_schedule, parent, false);
    if (attachToParent) {
      // Added only after inflation, so the parent's layout params already apply; passing true
      // therefore needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTianfuScheduleBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imgCheck;
      ImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.vHasData;
      View vHasData = ViewBindings.findChildViewById(rootView, id);
      if (vHasData == null) {
        break missingId;
      }

      id = R.id.vNow;
      View vNow = ViewBindings.findChildViewById(rootView, id);
      if (vNow == null) {
        break missingId;
      }

      return new ItemTianfuScheduleBinding((ConstraintLayout) rootView, imgCheck, tvDay, vHasData,
          vNow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
