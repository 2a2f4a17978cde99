/*
 * Binds the views of the activity_edit_pwd layout: three EditText fields, five TextViews and three
 * plain Views, all of them required. inflate builds the layout and passes its root to bind, and
 * bind can also be given a root inflated elsewhere. bind finds each id under the root in a fixed
 * order and stops at the first one that is absent, throwing with its resource name. Otherwise it
 * constructs the binding with the root cast to ConstraintLayout.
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

public final class ActivityEditPwdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etEditConfirmPwd;

  @NonNull
  public final EditText etEditPwdOld;

  @NonNull
  public final EditText etFindPwdNew;

  @NonNull
  public final TextView tvEditConfirmPwd;

  @NonNull
  public final TextView tvEditPwdNow;

  @NonNull
  public final TextView tvEditPwdOld;

  @NonNull
  public final TextView tvEditPwdTips;

  @NonNull
  public final TextView tvFindPwdNew;

  /**
   * vLine1, vLine3 and vLine4 are plain Views, so bind accepts any view class under these ids.
   */
  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine3;

  @NonNull
  public final View vLine4;

  /**
   * Only bind calls this, and only after all eleven lookups have returned non-null.
   */
  private ActivityEditPwdBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etEditConfirmPwd, @NonNull EditText etEditPwdOld,
      @NonNull EditText etFindPwdNew, @NonNull TextView tvEditConfirmPwd,
      @NonNull TextView tvEditPwdNow, @NonNull TextView tvEditPwdOld,
      @NonNull TextView tvEditPwdTips, @NonNull TextView tvFindPwdNew, @NonNull View vLine1,
      @NonNull View vLine3, @NonNull View vLine4) {
    this.rootView = rootView;
    this.etEditConfirmPwd = etEditConfirmPwd;
    this.etEditPwdOld = etEditPwdOld;
    this.etFindPwdNew = etFindPwdNew;
    this.tvEditConfirmPwd = tvEditConfirmPwd;
    this.tvEditPwdNow = tvEditPwdNow;
    this.tvEditPwdOld = tvEditPwdOld;
    this.tvEditPwdTips = tvEditPwdTips;
    this.tvFindPwdNew = tvFindPwdNew;
    this.vLine1 = vLine1;
    this.vLine3 = vLine3;
    this.vLine4 = vLine4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach; the root then has no parent to supply
    // its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that the returned view is the layout root itself, not parent;
    // parent, if given, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_edit_pwd, parent, false);
    // When this flag is true, parent must be non-null, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditPwdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The order of the checks below decides which id is reported: with etEditPwdOld and vLine4
    // both gone, the error names etEditPwdOld.
    missingId: {
      id = R.id.etEditConfirmPwd;
      // Besides a null result, a view of the wrong class under this id makes the cast throw
      // ClassCastException.
      EditText etEditConfirmPwd = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etEditConfirmPwd == null) {
        break missingId;
      }

      id = R.id.etEditPwdOld;
      EditText etEditPwdOld = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etEditPwdOld == null) {
        break missingId;
      }

      id = R.id.etFindPwdNew;
      EditText etFindPwdNew = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etFindPwdNew == null) {
        break missingId;
      }

      id = R.id.tvEditConfirmPwd;
      TextView tvEditConfirmPwd = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEditConfirmPwd == null) {
        break missingId;
      }

      id = R.id.tvEditPwdNow;
      TextView tvEditPwdNow = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEditPwdNow == null) {
        break missingId;
      }

      id = R.id.tvEditPwdOld;
      TextView tvEditPwdOld = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEditPwdOld == null) {
        break missingId;
      }

      id = R.id.tvEditPwdTips;
      TextView tvEditPwdTips = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEditPwdTips == null) {
        break missingId;
      }

      id = R.id.tvFindPwdNew;
      TextView tvFindPwdNew = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFindPwdNew == null) {
        break missingId;
      }

      id = R.id.vLine1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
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

      // The root must itself be a ConstraintLayout, or this cast throws.
      return new ActivityEditPwdBinding((ConstraintLayout) rootView, etEditConfirmPwd, etEditPwdOld,
          etFindPwdNew, tvEditConfirmPwd, tvEditPwdNow, tvEditPwdOld, tvEditPwdTips, tvFindPwdNew,
          vLine1, vLine3, vLine4);
    }
    // getResourceName yields the full package:type/entry name of the last id tried, which is the
    // one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
