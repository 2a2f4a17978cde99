/*
 * Holds typed references to the eight child views of the activity_user_auth layout plus its
 * ConstraintLayout root. Creation goes from inflate to bind to the private constructor. bind
 * checks the ids one by one and throws a NullPointerException that names the first missing view,
 * so fields of a built instance are never null.
 */
package com.lansatec.intenligenceportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansatec.intenligenceportal.R;

/**
 * Only bind creates instances. The fields are final and set once.
 */
public final class ActivityUserAuthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etAuthName;

  @NonNull
  public final EditText etIdCard;

  @NonNull
  public final View icTitle;

  @NonNull
  public final TextView tvAuthNameTitle;

  @NonNull
  public final TextView tvAuthNextBtn;

  @NonNull
  public final TextView tvIdCardTitle;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  /**
   * Private, so all instances go through bind's null checks.
   */
  private ActivityUserAuthBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etAuthName, @NonNull EditText etIdCard, @NonNull View icTitle,
      @NonNull TextView tvAuthNameTitle, @NonNull TextView tvAuthNextBtn,
      @NonNull TextView tvIdCardTitle, @NonNull View vLine1, @NonNull View vLine2) {
    this.rootView = rootView;
    this.etAuthName = etAuthName;
    this.etIdCard = etIdCard;
    this.icTitle = icTitle;
    this.tvAuthNameTitle = tvAuthNameTitle;
    this.tvAuthNextBtn = tvAuthNextBtn;
    this.tvIdCardTitle = tvIdCardTitle;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the caller must add getRoot() to the screen.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when a parent is given, then attaches below if asked.
    View root = inflater.inflate(R.layout.activity_user_auth, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserAuthBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required view is missing; id then names that view.
    int id;
    // Each lookup sets id before searching, so after a break id identifies exactly the view that
    // failed.
    missingId: {
      id = R.id.etAuthName;
      EditText etAuthName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etAuthName == null) {
        break missingId;
      }

      id = R.id.etIdCard;
      EditText etIdCard = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etIdCard == null) {
        break missingId;
      }

      id = R.id.icTitle;
      // icTitle, vLine1 and vLine2 are uncast Views, so any view class with these ids satisfies
      // the check.
      View icTitle = ViewBindings.findChildViewById(rootView, id);
      if (icTitle == null) {
        break missingId;
      }

      id = R.id.tvAuthNameTitle;
      TextView tvAuthNameTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAuthNameTitle == null) {
        break missingId;
      }

      id = R.id.tvAuthNextBtn;
      TextView tvAuthNextBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAuthNextBtn == null) {
        break missingId;
      }

      id = R.id.tvIdCardTitle;
      TextView tvIdCardTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIdCardTitle == null) {
        break missingId;
      }

      id = R.id.vLine1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.vLine2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The root cast needs a ConstraintLayout at the
      // top of the layout.
      return new ActivityUserAuthBinding((ConstraintLayout) rootView, etAuthName, etIdCard, icTitle,
          tvAuthNameTitle, tvAuthNextBtn, tvIdCardTitle, vLine1, vLine2);
    }
    // Converts the numeric id of the missing view to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
