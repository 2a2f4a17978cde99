/*
 * Binds the sixteen required views of the activity_find_pwd layout: four EditText inputs, seven
 * TextViews and five plain Views. A caller either calls inflate, which creates the layout and
 * passes its root to bind, or calls bind on a root inflated another way. bind searches under the
 * root for each id in a fixed order. At the first id not found, it resolves that id to its
 * resource name and throws. Only when all sixteen are present does it build the binding, casting
 * the root to ConstraintLayout.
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
 * Fields are public final and assigned once, so a binding keeps pointing at the views found by
 * bind even if the hierarchy changes later.
 */
public final class ActivityFindPwdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etFindConfirmPwd;

  @NonNull
  public final EditText etFindPwd;

  @NonNull
  public final EditText etFindPwdCode;

  @NonNull
  public final EditText etFindPwdPhone;

  /**
   * icTitle and the four vLine fields are untyped Views; bind skips the cast for them, so any view
   * class with the id is accepted.
   */
  @NonNull
  public final View icTitle;

  @NonNull
  public final TextView rule;

  @NonNull
  public final TextView tvFindConfirmPwd;

  @NonNull
  public final TextView tvFindPwdCode;

  @NonNull
  public final TextView tvFindPwdGetCode;

  @NonNull
  public final TextView tvFindPwdNow;

  @NonNull
  public final TextView tvFindPwdPhone;

  @NonNull
  public final TextView tvFindPwdPwd;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  @NonNull
  public final View vLine3;

  @NonNull
  public final View vLine4;

  /**
   * The argument order matches the single call in bind; as the constructor is private, it never
   * receives a null view.
   */
  private ActivityFindPwdBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etFindConfirmPwd, @NonNull EditText etFindPwd,
      @NonNull EditText etFindPwdCode, @NonNull EditText etFindPwdPhone, @NonNull View icTitle,
      @NonNull TextView rule, @NonNull TextView tvFindConfirmPwd, @NonNull TextView tvFindPwdCode,
      @NonNull TextView tvFindPwdGetCode, @NonNull TextView tvFindPwdNow,
      @NonNull TextView tvFindPwdPhone, @NonNull TextView tvFindPwdPwd, @NonNull View vLine1,
      @NonNull View vLine2, @NonNull View vLine3, @NonNull View vLine4) {
    this.rootView = rootView;
    this.etFindConfirmPwd = etFindConfirmPwd;
    this.etFindPwd = etFindPwd;
    this.etFindPwdCode = etFindPwdCode;
    this.etFindPwdPhone = etFindPwdPhone;
    this.icTitle = icTitle;
    this.rule = rule;
    this.tvFindConfirmPwd = tvFindConfirmPwd;
    this.tvFindPwdCode = tvFindPwdCode;
    this.tvFindPwdGetCode = tvFindPwdGetCode;
    this.tvFindPwdNow = tvFindPwdNow;
    this.tvFindPwdPhone = tvFindPwdPhone;
    this.tvFindPwdPwd = tvFindPwdPwd;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
    this.vLine3 = vLine3;
    this.vLine4 = vLine4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes inflate return the layout's root, which bind needs,
    // instead of parent.
    View root = inflater.inflate(R.layout.activity_find_pwd, parent, false);
    // Requires parent to be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindPwdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The sixteen lookups run in field order, so with etFindPwdCode and rule both absent, only
    // etFindPwdCode is reported.
    missingId: {
      id = R.id.etFindConfirmPwd;
      // A view of another class under this id throws ClassCastException here, before the null
      // check.
      EditText etFindConfirmPwd = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etFindConfirmPwd == null) {
        break missingId;
      }

      id = R.id.etFindPwd;
      EditText etFindPwd = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etFindPwd == null) {
        break missingId;
      }

      id = R.id.etFindPwdCode;
      EditText etFindPwdCode = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etFindPwdCode == null) {
        break missingId;
      }

      id = R.id.etFindPwdPhone;
      EditText etFindPwdPhone = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etFindPwdPhone == null) {
        break missingId;
      }

      id = R.id.icTitle;
      View icTitle = ViewBindings.findChildViewById(rootView, id);
      if (icTitle == null) {
        break missingId;
      }

      id = R.id.rule;
      TextView rule = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rule == null) {
        break missingId;
      }

      id = R.id.tvFindConfirmPwd;
      TextView tvFindConfirmPwd = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFindConfirmPwd == null) {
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

      id = R.id.tvFindPwdNow;
      TextView tvFindPwdNow = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFindPwdNow == null) {
        break missingId;
      }

      id = R.id.tvFindPwdPhone;
      TextView tvFindPwdPhone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFindPwdPhone == null) {
        break missingId;
      }

      id = R.id.tvFindPwdPwd;
      TextView tvFindPwdPwd = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFindPwdPwd == null) {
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

      id = R.id.vLine3;
      View vLine3 = ViewBindings.findChildViewById(rootView, id);
      if (vLine3 == null) {
        break missingId;
      }

      id = R.id.vLine4;
      View vLine4 = ViewBindings.findChildViewById(rootView, id);
      if (vLine4 == null) {
        break missingId;
      }

      // All sixteen views were found; the top view of the layout must be a ConstraintLayout for
      // this cast to succeed.
      return new ActivityFindPwdBinding((ConstraintLayout) rootView, etFindConfirmPwd, etFindPwd,
          etFindPwdCode, etFindPwdPhone, icTitle, rule, tvFindConfirmPwd, tvFindPwdCode,
          tvFindPwdGetCode, tvFindPwdNow, tvFindPwdPhone, tvFindPwdPwd, vLine1, vLine2, vLine3,
          vLine4);
    }
    // getResourceName maps the failing id to a name like package:id/entry, so the message shows
    // which layout element was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception leaves bind with no binding, so callers never see a partly filled one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
