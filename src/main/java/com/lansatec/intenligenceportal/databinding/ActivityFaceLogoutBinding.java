/*
 * Binds the seven required views of the activity_face_logout layout to typed final fields. inflate
 * creates the layout and hands its root to bind. bind looks up confirm, icTitle, imgWarning and
 * the four tv views in that order and throws a NullPointerException naming the first absent id.
 * Otherwise it returns a binding whose root is the view it was given, cast to ConstraintLayout.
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

public final class ActivityFaceLogoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView confirm;

  /**
   * The only field held as a plain View, so bind checks that this id exists but not what class it
   * is.
   */
  @NonNull
  public final View icTitle;

  @NonNull
  public final ImageView imgWarning;

  @NonNull
  public final TextView tvGoFace;

  @NonNull
  public final TextView tvThought;

  @NonNull
  public final TextView tvWarningContent;

  @NonNull
  public final TextView tvWarningTitle;

  /**
   * Callers cannot build this directly; bind is the only path, so every field is non-null.
   */
  private ActivityFaceLogoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView confirm,
      @NonNull View icTitle, @NonNull ImageView imgWarning, @NonNull TextView tvGoFace,
      @NonNull TextView tvThought, @NonNull TextView tvWarningContent,
      @NonNull TextView tvWarningTitle) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.icTitle = icTitle;
    this.imgWarning = imgWarning;
    this.tvGoFace = tvGoFace;
    this.tvThought = tvThought;
    this.tvWarningContent = tvWarningContent;
    this.tvWarningTitle = tvWarningTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaceLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaceLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root; attaching
    // happens next, and only if asked.
    View root = inflater.inflate(R.layout.activity_face_logout, parent, false);
    // A true flag with a null parent fails here, so callers that want attaching must supply a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaceLogoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // For example, if tvThought is missing, the checks for confirm through tvGoFace pass, then id
    // is left at tvThought and the block is exited.
    missingId: {
      id = R.id.confirm;
      // The cast fails with ClassCastException if this id names a view that is not a TextView.
      TextView confirm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.icTitle;
      View icTitle = ViewBindings.findChildViewById(rootView, id);
      if (icTitle == null) {
        break missingId;
      }

      id = R.id.imgWarning;
      ImageView imgWarning = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgWarning == null) {
        break missingId;
      }

      id = R.id.tvGoFace;
      TextView tvGoFace = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGoFace == null) {
        break missingId;
      }

      id = R.id.tvThought;
      TextView tvThought = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvThought == null) {
        break missingId;
      }

      id = R.id.tvWarningContent;
      TextView tvWarningContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWarningContent == null) {
        break missingId;
      }

      id = R.id.tvWarningTitle;
      TextView tvWarningTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWarningTitle == null) {
        break missingId;
      }

      return new ActivityFaceLogoutBinding((ConstraintLayout) rootView, confirm, icTitle, imgWarning,
          tvGoFace, tvThought, tvWarningContent, tvWarningTitle);
    }
    // Runs only after a break, so id is always the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
