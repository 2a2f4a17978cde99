/*
 * Holds typed references to the twelve views of the activity_unregister layout, whose root is a
 * ConstraintLayout. The static inflate methods create that layout and pass it to bind, and bind
 * resolves each child by id in the order of the fields. One lookup that returns null stops the
 * process with a NullPointerException giving the resource name, so a returned instance has every
 * field set. Four of the references (icTitle, vLine1, vLine2 and the root) are kept with less
 * specific types than the others.
 */
package com.lansatec.intenligenceportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansatec.intenligenceportal.R;

/**
 * Immutable once built, and only bind constructs it.
 */
public final class ActivityUnregisterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etFindPwdCode;

  /**
   * Typed as a plain View, so callers must cast it if they need a specific class.
   */
  @NonNull
  public final View icTitle;

  @NonNull
  public final ImageView imgWarning;

  @NonNull
  public final TextView tvConfirmLogout;

  @NonNull
  public final TextView tvFindPwdCode;

  @NonNull
  public final TextView tvFindPwdGetCode;

  @NonNull
  public final TextView tvFindPwdPhone;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvWarningContent;

  @NonNull
  public final TextView tvWarningTitle;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  /**
   * Takes already-checked views from bind. Reordering these parameters means changing the call in
   * bind to match.
   */
  private ActivityUnregisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etFindPwdCode, @NonNull View icTitle, @NonNull ImageView imgWarning,
      @NonNull TextView tvConfirmLogout, @NonNull TextView tvFindPwdCode,
      @NonNull TextView tvFindPwdGetCode, @NonNull TextView tvFindPwdPhone, @NonNull TextView tvPhone,
      @NonNull TextView tvWarningContent, @NonNull TextView tvWarningTitle, @NonNull View vLine1,
      @NonNull View vLine2) {
    this.rootView = rootView;
    this.etFindPwdCode = etFindPwdCode;
    this.icTitle = icTitle;
    this.imgWarning = imgWarning;
    this.tvConfirmLogout = tvConfirmLogout;
    this.tvFindPwdCode = tvFindPwdCode;
    this.tvFindPwdGetCode = tvFindPwdGetCode;
    this.tvFindPwdPhone = tvFindPwdPhone;
    this.tvPhone = tvPhone;
    this.tvWarningContent = tvWarningContent;
    this.tvWarningTitle = tvWarningTitle;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view passed to bind, which the constructor keeps as a ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActivityUnregisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnregisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so this method controls when the view is added, and can
    // bind it first.
    View root = inflater.inflate(R.layout.activity_unregister, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnregisterBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required view is missing; id then names that view.
    int id;
    // Lookups run in a fixed order, so if several views are missing, the error names the first in
    // this sequence.
    missingId: {
      id = R.id.etFindPwdCode;
      EditText etFindPwdCode = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etFindPwdCode == null) {
        break missingId;
      }

      id = R.id.icTitle;
      // No cast here, so any view class with this id is accepted.
      View icTitle = ViewBindings.findChildViewById(rootView, id);
      if (icTitle == null) {
        break missingId;
      }

      id = R.id.imgWarning;
      ImageView imgWarning = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgWarning == null) {
        break missingId;
      }

      id = R.id.tvConfirmLogout;
      TextView tvConfirmLogout = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmLogout == null) {
        break missingId;
      }

      id = R.id.tvFindPwdCode;
      TextView tvFindPwdCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFindPwdCode == null) {
        break missingId;
      }

      id = R.id.tvFindPwdGetCode;
      TextView tvFindPwdGetCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFindPwdGetCode == null) {
        break missingId;
      }

      id = R.id.tvFindPwdPhone;
      TextView tvFindPwdPhone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFindPwdPhone == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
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

      id = R.id.vLine1;
      // The divider views are also taken uncast, so their exact class in the layout does not
      // matter.
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.vLine2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the layout's root has a
      // different type.
      return new ActivityUnregisterBinding((ConstraintLayout) rootView, etFindPwdCode, icTitle,
          imgWarning, tvConfirmLogout, tvFindPwdCode, tvFindPwdGetCode, tvFindPwdPhone, tvPhone,
          tvWarningContent, tvWarningTitle, vLine1, vLine2);
    }
    // id keeps the value of the failed lookup, because each step assigns id before it searches.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
