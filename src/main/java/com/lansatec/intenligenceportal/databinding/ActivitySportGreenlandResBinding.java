/*
 * Binds activity_sport_greenland_res to typed references for its root ConstraintLayout and seven
 * descendants: an inner ConstraintLayout, two ImageViews, a RoundedImageView and three TextViews.
 * Inflation hands the new root to bind, which resolves every view once by id. The final fields
 * then let callers fill in text and images without further lookups. A missing view aborts binding
 * with a NullPointerException that names it.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivitySportGreenlandResBinding implements ViewBinding {
  /**
   * Distinct from ctContent: this is the view bind receives, and getRoot returns it to be used as
   * the content view or added to a parent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ctContent;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgSportQr;

  /**
   * Declared with the RoundedImageView library type, so the matching layout element must be of
   * that class for the assignment in bind to succeed.
   */
  @NonNull
  public final RoundedImageView rimgAvatar;

  @NonNull
  public final TextView tvSportTime;

  @NonNull
  public final TextView tvSportType;

  @NonNull
  public final TextView tvSportUserName;

  private ActivitySportGreenlandResBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctContent, @NonNull ImageView imgBack,
      @NonNull ImageView imgSportQr, @NonNull RoundedImageView rimgAvatar,
      @NonNull TextView tvSportTime, @NonNull TextView tvSportType,
      @NonNull TextView tvSportUserName) {
    this.rootView = rootView;
    this.ctContent = ctContent;
    this.imgBack = imgBack;
    this.imgSportQr = imgSportQr;
    this.rimgAvatar = rimgAvatar;
    this.tvSportTime = tvSportTime;
    this.tvSportType = tvSportType;
    this.tvSportUserName = tvSportUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySportGreenlandResBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root gets no parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySportGreenlandResBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout parameters; attaching happens
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sport_greenland_res, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySportGreenlandResBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null, leaving id set to that view's id;
    // e.g. if rimgAvatar is absent, the three TextView lookups are skipped and rimgAvatar's name
    // is reported.
    missingId: {
      id = R.id.ctContent;
      ConstraintLayout ctContent = ViewBindings.findChildViewById(rootView, id);
      if (ctContent == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgSportQr;
      ImageView imgSportQr = ViewBindings.findChildViewById(rootView, id);
      if (imgSportQr == null) {
        break missingId;
      }

      id = R.id.rimgAvatar;
      RoundedImageView rimgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rimgAvatar == null) {
        break missingId;
      }

      id = R.id.tvSportTime;
      TextView tvSportTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSportTime == null) {
        break missingId;
      }

      id = R.id.tvSportType;
      TextView tvSportType = ViewBindings.findChildViewById(rootView, id);
      if (tvSportType == null) {
        break missingId;
      }

      id = R.id.tvSportUserName;
      TextView tvSportUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvSportUserName == null) {
        break missingId;
      }

      // Throws ClassCastException when rootView is not a ConstraintLayout.
      return new ActivitySportGreenlandResBinding((ConstraintLayout) rootView, ctContent, imgBack,
          imgSportQr, rimgAvatar, tvSportTime, tvSportType, tvSportUserName);
    }
    // getResourceName converts the id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
