/*
 * Wraps the inflated activity_user_auth_face layout and keeps direct references to its root
 * ConstraintLayout and three child views. A caller either inflates the layout through one of the
 * two inflate overloads, which both end in bind, or passes an already inflated view straight to
 * bind. bind looks up each child by its R.id and builds the object only when all three are found.
 * If any is absent, it throws with the resource name of the first one missing. All fields are
 * final, so a binding keeps pointing at the same views for its whole life.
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

public final class ActivityUserAuthFaceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View icTitle;

  @NonNull
  public final TextView tvAuthFaveTip;

  @NonNull
  public final TextView tvAuthFaveTitle;

  private ActivityUserAuthFaceBinding(@NonNull ConstraintLayout rootView, @NonNull View icTitle,
      @NonNull TextView tvAuthFaveTip, @NonNull TextView tvAuthFaveTitle) {
    this.rootView = rootView;
    this.icTitle = icTitle;
    this.tvAuthFaveTip = tvAuthFaveTip;
    this.tvAuthFaveTitle = tvAuthFaveTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserAuthFaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root's layout params are not generated from
    // any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserAuthFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root rather than parent,
    // which bind needs to cast. parent is still used to build layout params, and adding happens by
    // hand below, so passing true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_user_auth_face, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserAuthFaceBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.icTitle;
      View icTitle = ViewBindings.findChildViewById(rootView, id);
      if (icTitle == null) {
        break missingId;
      }

      id = R.id.tvAuthFaveTip;
      TextView tvAuthFaveTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthFaveTip == null) {
        break missingId;
      }

      id = R.id.tvAuthFaveTitle;
      TextView tvAuthFaveTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthFaveTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other type fails here
      // with ClassCastException.
      return new ActivityUserAuthFaceBinding((ConstraintLayout) rootView, icTitle, tvAuthFaveTip,
          tvAuthFaveTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
