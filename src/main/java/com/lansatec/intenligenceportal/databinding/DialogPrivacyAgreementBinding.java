/*
 * Holds typed references to the four views of the dialog_privacy_agreement layout: an image, a
 * title, the agreement text and a confirm label. The inflate overloads inflate that layout and
 * hand its root to bind. bind resolves each view by id in turn, and it either returns a complete
 * binding or throws with the first id it could not find.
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

public final class DialogPrivacyAgreementBinding implements ViewBinding {
  /**
   * getRoot returns this same view, so it must be a ConstraintLayout, and the cast in bind
   * enforces that.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgPrivacy;

  @NonNull
  public final TextView tvPrivacyConfirm;

  @NonNull
  public final TextView tvPrivacyContent;

  @NonNull
  public final TextView tvPrivacyTitle;

  private DialogPrivacyAgreementBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgPrivacy, @NonNull TextView tvPrivacyConfirm,
      @NonNull TextView tvPrivacyContent, @NonNull TextView tvPrivacyTitle) {
    this.rootView = rootView;
    this.imgPrivacy = imgPrivacy;
    this.tvPrivacyConfirm = tvPrivacyConfirm;
    this.tvPrivacyContent = tvPrivacyContent;
    this.tvPrivacyTitle = tvPrivacyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the root detached while still taking its layout
    // params from parent. The manual addView below then attaches it, and that call throws if
    // parent is null.
    View root = inflater.inflate(R.layout.dialog_privacy_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyAgreementBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Checks run in the order imgPrivacy, tvPrivacyConfirm, tvPrivacyContent, tvPrivacyTitle. For
    // example, when tvPrivacyContent is absent, the block exits with id set to it and
    // tvPrivacyTitle is never looked up.
    missingId: {
      id = R.id.imgPrivacy;
      ImageView imgPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (imgPrivacy == null) {
        break missingId;
      }

      id = R.id.tvPrivacyConfirm;
      TextView tvPrivacyConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyConfirm == null) {
        break missingId;
      }

      id = R.id.tvPrivacyContent;
      TextView tvPrivacyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyContent == null) {
        break missingId;
      }

      id = R.id.tvPrivacyTitle;
      TextView tvPrivacyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyTitle == null) {
        break missingId;
      }

      return new DialogPrivacyAgreementBinding((ConstraintLayout) rootView, imgPrivacy,
          tvPrivacyConfirm, tvPrivacyContent, tvPrivacyTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
