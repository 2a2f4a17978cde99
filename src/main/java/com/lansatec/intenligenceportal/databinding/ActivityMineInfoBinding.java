/*
 * Wraps the views of the activity_mine_info layout in one object whose public fields each hold a
 * non-null child view, so callers reach them without repeated lookups. Either inflate overload
 * builds the view tree from the layout resource and hands its root to bind. A caller that already
 * has an inflated tree can call bind directly. bind looks up every child by ID, and only when all
 * of them are found does it call the private constructor to store them. If any expected child is
 * absent, no binding is built and bind throws instead, so a returned binding never holds a null
 * field.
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

/**
 * Instances come only from bind, because the constructor is private; all fields are final and set
 * once, so a binding reflects one inflated tree for its whole life.
 */
public final class ActivityMineInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the root it receives to ConstraintLayout
   * before it is stored here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ctInfoAuth;

  @NonNull
  public final ConstraintLayout ctInfoAvatar;

  @NonNull
  public final ConstraintLayout ctInfoNickName;

  @NonNull
  public final ConstraintLayout ctInfoPhone;

  /**
   * Typed as plain View, so anything more specific about this child needs a cast at the call site.
   */
  @NonNull
  public final View icTitle;

  @NonNull
  public final ImageView imgInfoAuthRight;

  /**
   * Declared as the makeramen RoundedImageView rather than a platform ImageView, so the layout
   * must put that class under this ID or the typed assignment in bind fails at runtime.
   */
  @NonNull
  public final RoundedImageView imgInfoAvatar;

  @NonNull
  public final ImageView imgInfoAvatarRight;

  @NonNull
  public final ImageView imgInfoNickNameRight;

  @NonNull
  public final ImageView imgInfoPhoneTitle;

  /**
   * The four line views are plain Views, yet bind requires each of them exactly like the other
   * fields.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final TextView tvInfoAuth;

  @NonNull
  public final TextView tvInfoAuthTitle;

  @NonNull
  public final TextView tvInfoAvatarTitle;

  @NonNull
  public final TextView tvInfoNickName;

  @NonNull
  public final TextView tvInfoNickNameTitle;

  @NonNull
  public final TextView tvInfoPhone;

  @NonNull
  public final TextView tvInfoPhoneTitle;

  /**
   * Takes the root first, then each child in alphabetical order of its field name, the same order
   * bind passes them; adding a view means changing the fields, this signature, the assignments and
   * the call in bind together.
   */
  private ActivityMineInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctInfoAuth, @NonNull ConstraintLayout ctInfoAvatar,
      @NonNull ConstraintLayout ctInfoNickName, @NonNull ConstraintLayout ctInfoPhone,
      @NonNull View icTitle, @NonNull ImageView imgInfoAuthRight,
      @NonNull RoundedImageView imgInfoAvatar, @NonNull ImageView imgInfoAvatarRight,
      @NonNull ImageView imgInfoNickNameRight, @NonNull ImageView imgInfoPhoneTitle,
      @NonNull View line1, @NonNull View line2, @NonNull View line3, @NonNull View line4,
      @NonNull TextView tvInfoAuth, @NonNull TextView tvInfoAuthTitle,
      @NonNull TextView tvInfoAvatarTitle, @NonNull TextView tvInfoNickName,
      @NonNull TextView tvInfoNickNameTitle, @NonNull TextView tvInfoPhone,
      @NonNull TextView tvInfoPhoneTitle) {
    this.rootView = rootView;
    this.ctInfoAuth = ctInfoAuth;
    this.ctInfoAvatar = ctInfoAvatar;
    this.ctInfoNickName = ctInfoNickName;
    this.ctInfoPhone = ctInfoPhone;
    this.icTitle = icTitle;
    this.imgInfoAuthRight = imgInfoAuthRight;
    this.imgInfoAvatar = imgInfoAvatar;
    this.imgInfoAvatarRight = imgInfoAvatarRight;
    this.imgInfoNickNameRight = imgInfoNickNameRight;
    this.imgInfoPhoneTitle = imgInfoPhoneTitle;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.tvInfoAuth = tvInfoAuth;
    this.tvInfoAuthTitle = tvInfoAuthTitle;
    this.tvInfoAvatarTitle = tvInfoAvatarTitle;
    this.tvInfoNickName = tvInfoNickName;
    this.tvInfoNickNameTitle = tvInfoNickNameTitle;
    this.tvInfoPhone = tvInfoPhone;
    this.tvInfoPhoneTitle = tvInfoPhoneTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received, the top of the bound tree, which is
    // the view a caller attaches or displays.
    return rootView;
  }

  @NonNull
  public static ActivityMineInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the tree is inflated without a parent's layout params and
    // is attached nowhere; the caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false so the call returns the layout's own root; with true,
    // LayoutInflater would return the parent instead and bind would search under the wrong view.
    View root = inflater.inflate(R.layout.activity_mine_info, parent, false);
    // Attachment is done by hand after inflation; when attachToParent is true, parent must be
    // non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // A labeled block used for early exit: each failed lookup breaks out of it, skipping the
    // return, and control falls through to the throw below with id still set.
    missingId: {
      // id is assigned before each lookup so that, after a break, it names exactly the view that
      // was not found.
      id = R.id.ctInfoAuth;
      ConstraintLayout ctInfoAuth = ViewBindings.findChildViewById(rootView, id);
      if (ctInfoAuth == null) {
        break missingId;
      }

      id = R.id.ctInfoAvatar;
      ConstraintLayout ctInfoAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ctInfoAvatar == null) {
        break missingId;
      }

      id = R.id.ctInfoNickName;
      ConstraintLayout ctInfoNickName = ViewBindings.findChildViewById(rootView, id);
      if (ctInfoNickName == null) {
        break missingId;
      }

      id = R.id.ctInfoPhone;
      ConstraintLayout ctInfoPhone = ViewBindings.findChildViewById(rootView, id);
      if (ctInfoPhone == null) {
        break missingId;
      }

      id = R.id.icTitle;
      View icTitle = ViewBindings.findChildViewById(rootView, id);
      if (icTitle == null) {
        break missingId;
      }

      id = R.id.imgInfoAuthRight;
      ImageView imgInfoAuthRight = ViewBindings.findChildViewById(rootView, id);
      if (imgInfoAuthRight == null) {
        break missingId;
      }

      id = R.id.imgInfoAvatar;
      // The generic lookup takes its type from this variable, so a view of another class under
      // this ID throws ClassCastException here rather than breaking out.
      RoundedImageView imgInfoAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgInfoAvatar == null) {
        break missingId;
      }

      id = R.id.imgInfoAvatarRight;
      ImageView imgInfoAvatarRight = ViewBindings.findChildViewById(rootView, id);
      if (imgInfoAvatarRight == null) {
        break missingId;
      }

      id = R.id.imgInfoNickNameRight;
      ImageView imgInfoNickNameRight = ViewBindings.findChildViewById(rootView, id);
      if (imgInfoNickNameRight == null) {
        break missingId;
      }

      id = R.id.imgInfoPhoneTitle;
      ImageView imgInfoPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (imgInfoPhoneTitle == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      View line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.tvInfoAuth;
      TextView tvInfoAuth = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoAuth == null) {
        break missingId;
      }

      id = R.id.tvInfoAuthTitle;
      TextView tvInfoAuthTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoAuthTitle == null) {
        break missingId;
      }

      id = R.id.tvInfoAvatarTitle;
      TextView tvInfoAvatarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoAvatarTitle == null) {
        break missingId;
      }

      id = R.id.tvInfoNickName;
      TextView tvInfoNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoNickName == null) {
        break missingId;
      }

      id = R.id.tvInfoNickNameTitle;
      TextView tvInfoNickNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoNickNameTitle == null) {
        break missingId;
      }

      id = R.id.tvInfoPhone;
      TextView tvInfoPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoPhone == null) {
        break missingId;
      }

      id = R.id.tvInfoPhoneTitle;
      TextView tvInfoPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoPhoneTitle == null) {
        break missingId;
      }

      // Reached only after all 21 lookups succeed; the cast requires the passed root to be a
      // ConstraintLayout, otherwise a ClassCastException is thrown here instead of the exception
      // below.
      return new ActivityMineInfoBinding((ConstraintLayout) rootView, ctInfoAuth, ctInfoAvatar,
          ctInfoNickName, ctInfoPhone, icTitle, imgInfoAuthRight, imgInfoAvatar, imgInfoAvatarRight,
          imgInfoNickNameRight, imgInfoPhoneTitle, line1, line2, line3, line4, tvInfoAuth,
          tvInfoAuthTitle, tvInfoAvatarTitle, tvInfoNickName, tvInfoNickNameTitle, tvInfoPhone,
          tvInfoPhoneTitle);
    }
    // Turns the numeric ID into its resource name for a readable message; lookups run in
    // alphabetical order, so if both line2 and tvInfoPhone were absent the message would name only
    // line2.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here surfaces a layout mismatch at binding time rather than later, when a null field
    // would first be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
