/*
 * Gives typed access to the views of the dialog_auth_code layout: an image code with a refresh
 * icon and label, a password entry area, an error line and a title. Inflation always passes
 * through bind, which fetches the eight children in a fixed order and throws on the first one
 * missing, so a built binding holds every view. Nothing here sets text, listeners or visibility;
 * callers do that through the fields.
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
import com.lansatec.intenligenceportal.view.PasswordInputView;

public final class DialogAuthCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * dialog is a ConstraintLayout found by id under the root, separate from the root view that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout dialog;

  @NonNull
  public final ImageView imgCode;

  @NonNull
  public final ImageView imgRefresh;

  @NonNull
  public final ConstraintLayout passwordLayout;

  /**
   * The field is typed as PasswordInputView. If the view with this id has another class, the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final PasswordInputView passwordView;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvRefresh;

  @NonNull
  public final TextView tvTitle;

  private DialogAuthCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout dialog, @NonNull ImageView imgCode, @NonNull ImageView imgRefresh,
      @NonNull ConstraintLayout passwordLayout, @NonNull PasswordInputView passwordView,
      @NonNull TextView tvError, @NonNull TextView tvRefresh, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dialog = dialog;
    this.imgCode = imgCode;
    this.imgRefresh = imgRefresh;
    this.passwordLayout = passwordLayout;
    this.passwordView = passwordView;
    this.tvError = tvError;
    this.tvRefresh = tvRefresh;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAuthCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no layout params taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAuthCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attachment happens afterwards and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_auth_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAuthCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run from dialog to tvTitle. If, for example, imgRefresh is absent, id still holds
    // R.id.imgRefresh when the break jumps to the throw, and the later views are never searched.
    missingId: {
      id = R.id.dialog;
      ConstraintLayout dialog = ViewBindings.findChildViewById(rootView, id);
      if (dialog == null) {
        break missingId;
      }

      id = R.id.imgCode;
      ImageView imgCode = ViewBindings.findChildViewById(rootView, id);
      if (imgCode == null) {
        break missingId;
      }

      id = R.id.imgRefresh;
      ImageView imgRefresh = ViewBindings.findChildViewById(rootView, id);
      if (imgRefresh == null) {
        break missingId;
      }

      id = R.id.passwordLayout;
      ConstraintLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.passwordView;
      PasswordInputView passwordView = ViewBindings.findChildViewById(rootView, id);
      if (passwordView == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvRefresh;
      TextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reaching this line means all eight lookups succeeded. The root itself must be a
      // ConstraintLayout or the cast throws.
      return new DialogAuthCodeBinding((ConstraintLayout) rootView, dialog, imgCode, imgRefresh,
          passwordLayout, passwordView, tvError, tvRefresh, tvTitle);
    }
    // The exception names the view, for example the tvError entry, rather than giving the bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
