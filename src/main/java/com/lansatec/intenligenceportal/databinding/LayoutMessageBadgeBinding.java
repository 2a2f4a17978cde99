/*
 * Inflates or wraps layout_message_badge and exposes three required children as final fields: a
 * TextView, a FrameLayout and an ImageView. bind looks them up one at a time, and before each
 * lookup it stores the current ID in id so that a failed lookup can report which view was not
 * found. inflate only creates the view tree and hands it to bind, so both paths share the same
 * checks.
 */
package com.lansatec.intenligenceportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansatec.intenligenceportal.R;

public final class LayoutMessageBadgeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView badge;

  @NonNull
  public final FrameLayout badgeContainer;

  @NonNull
  public final ImageView imgMsg;

  private LayoutMessageBadgeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView badge,
      @NonNull FrameLayout badgeContainer, @NonNull ImageView imgMsg) {
    this.rootView = rootView;
    this.badge = badge;
    this.badgeContainer = badgeContainer;
    this.imgMsg = imgMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMessageBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMessageBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_message_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMessageBadgeBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path while id still
    // holds the ID that was not found. If all three lookups succeed, the return inside the block
    // skips the error path.
    missingId: {
      id = R.id.badge;
      // The lookups run in a fixed order: badge, then badgeContainer, then imgMsg. If several
      // views are missing, only the first one in this order is reported.
      TextView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.badgeContainer;
      FrameLayout badgeContainer = ViewBindings.findChildViewById(rootView, id);
      if (badgeContainer == null) {
        break missingId;
      }

      id = R.id.imgMsg;
      ImageView imgMsg = ViewBindings.findChildViewById(rootView, id);
      if (imgMsg == null) {
        break missingId;
      }

      return new LayoutMessageBadgeBinding((ConstraintLayout) rootView, badge, badgeContainer,
          imgMsg);
    }
    // getResourceName turns the int ID into its resource name, so the exception message names the
    // missing view rather than giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
