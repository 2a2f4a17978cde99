/*
 * Holds typed references to every named view of the registration layout: an agreement checkbox,
 * six EditTexts, a title view, eleven TextViews and seven plain Views. The inflate overloads build
 * the tree and pass the root to bind. bind looks up the 26 ids one by one, in the order of the
 * constructor's parameters, and builds the object only when none is missing. The first absent id
 * ends the lookup and is reported in a NullPointerException; ids after it are not checked.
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
import com.lansatec.intenligenceportal.view.CheckBoxWithAgreement;

public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBoxWithAgreement cbAgreement;

  @NonNull
  public final EditText etCardNum;

  @NonNull
  public final EditText etRealName;

  @NonNull
  public final EditText etRegisterCode;

  @NonNull
  public final EditText etRegisterPhone;

  @NonNull
  public final EditText etRegisterPwd;

  @NonNull
  public final EditText etRegisterPwd2;

  @NonNull
  public final View icTitle;

  @NonNull
  public final TextView tvCardNum;

  @NonNull
  public final TextView tvCertificateType;

  @NonNull
  public final TextView tvCertificateType2;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRegisterCode;

  @NonNull
  public final TextView tvRegisterGetCode;

  @NonNull
  public final TextView tvRegisterHint;

  @NonNull
  public final TextView tvRegisterNow;

  @NonNull
  public final TextView tvRegisterPhone;

  @NonNull
  public final TextView tvRegisterPwd;

  @NonNull
  public final TextView tvRegisterPwd2;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  @NonNull
  public final View vLine3;

  @NonNull
  public final View vLine4;

  @NonNull
  public final View vLine5;

  @NonNull
  public final View vLine6;

  @NonNull
  public final View vLine7;

  /**
   * Only bind calls this, and only after all 26 lookups have succeeded, so every field is non-null
   * for the object's lifetime.
   */
  private ActivityRegisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBoxWithAgreement cbAgreement, @NonNull EditText etCardNum,
      @NonNull EditText etRealName, @NonNull EditText etRegisterCode,
      @NonNull EditText etRegisterPhone, @NonNull EditText etRegisterPwd,
      @NonNull EditText etRegisterPwd2, @NonNull View icTitle, @NonNull TextView tvCardNum,
      @NonNull TextView tvCertificateType, @NonNull TextView tvCertificateType2,
      @NonNull TextView tvName, @NonNull TextView tvRegisterCode, @NonNull TextView tvRegisterGetCode,
      @NonNull TextView tvRegisterHint, @NonNull TextView tvRegisterNow,
      @NonNull TextView tvRegisterPhone, @NonNull TextView tvRegisterPwd,
      @NonNull TextView tvRegisterPwd2, @NonNull View vLine1, @NonNull View vLine2,
      @NonNull View vLine3, @NonNull View vLine4, @NonNull View vLine5, @NonNull View vLine6,
      @NonNull View vLine7) {
    this.rootView = rootView;
    this.cbAgreement = cbAgreement;
    this.etCardNum = etCardNum;
    this.etRealName = etRealName;
    this.etRegisterCode = etRegisterCode;
    this.etRegisterPhone = etRegisterPhone;
    this.etRegisterPwd = etRegisterPwd;
    this.etRegisterPwd2 = etRegisterPwd2;
    this.icTitle = icTitle;
    this.tvCardNum = tvCardNum;
    this.tvCertificateType = tvCertificateType;
    this.tvCertificateType2 = tvCertificateType2;
    this.tvName = tvName;
    this.tvRegisterCode = tvRegisterCode;
    this.tvRegisterGetCode = tvRegisterGetCode;
    this.tvRegisterHint = tvRegisterHint;
    this.tvRegisterNow = tvRegisterNow;
    this.tvRegisterPhone = tvRegisterPhone;
    this.tvRegisterPwd = tvRegisterPwd;
    this.tvRegisterPwd2 = tvRegisterPwd2;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
    this.vLine3 = vLine3;
    this.vLine4 = vLine4;
    this.vLine5 = vLine5;
    this.vLine6 = vLine6;
    this.vLine7 = vLine7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here. When attachToParent is true the view is added by hand below,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives failures a single exit: each null lookup breaks out to the throw
    // below, while success returns from inside the block.
    missingId: {
      // Lookups follow the constructor's parameter order. If cbAgreement and vLine7 were both
      // missing, only cbAgreement would be reported.
      id = R.id.cbAgreement;
      CheckBoxWithAgreement cbAgreement = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreement == null) {
        break missingId;
      }

      id = R.id.etCardNum;
      // The cast checks the found object's class. A plain TextView under this id fails the
      // EditText cast with ClassCastException.
      EditText etCardNum = ViewBindings.findChildViewById(rootView, id);
      if (etCardNum == null) {
        break missingId;
      }

      id = R.id.etRealName;
      EditText etRealName = ViewBindings.findChildViewById(rootView, id);
      if (etRealName == null) {
        break missingId;
      }

      id = R.id.etRegisterCode;
      EditText etRegisterCode = ViewBindings.findChildViewById(rootView, id);
      if (etRegisterCode == null) {
        break missingId;
      }

      id = R.id.etRegisterPhone;
      EditText etRegisterPhone = ViewBindings.findChildViewById(rootView, id);
      if (etRegisterPhone == null) {
        break missingId;
      }

      id = R.id.etRegisterPwd;
      EditText etRegisterPwd = ViewBindings.findChildViewById(rootView, id);
      if (etRegisterPwd == null) {
        break missingId;
      }

      // etRegisterPwd2 is checked right after etRegisterPwd, so a layout missing both reports
      // etRegisterPwd.
      id = R.id.etRegisterPwd2;
      EditText etRegisterPwd2 = ViewBindings.findChildViewById(rootView, id);
      if (etRegisterPwd2 == null) {
        break missingId;
      }

      id = R.id.icTitle;
      View icTitle = ViewBindings.findChildViewById(rootView, id);
      if (icTitle == null) {
        break missingId;
      }

      id = R.id.tvCardNum;
      TextView tvCardNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNum == null) {
        break missingId;
      }

      id = R.id.tvCertificateType;
      TextView tvCertificateType = ViewBindings.findChildViewById(rootView, id);
      if (tvCertificateType == null) {
        break missingId;
      }

      id = R.id.tvCertificateType2;
      TextView tvCertificateType2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCertificateType2 == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRegisterCode;
      TextView tvRegisterCode = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterCode == null) {
        break missingId;
      }

      id = R.id.tvRegisterGetCode;
      // Button extends TextView, so a Button under this id would still pass this TextView cast.
      TextView tvRegisterGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterGetCode == null) {
        break missingId;
      }

      id = R.id.tvRegisterHint;
      TextView tvRegisterHint = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterHint == null) {
        break missingId;
      }

      id = R.id.tvRegisterNow;
      TextView tvRegisterNow = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterNow == null) {
        break missingId;
      }

      id = R.id.tvRegisterPhone;
      TextView tvRegisterPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterPhone == null) {
        break missingId;
      }

      id = R.id.tvRegisterPwd;
      TextView tvRegisterPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterPwd == null) {
        break missingId;
      }

      id = R.id.tvRegisterPwd2;
      TextView tvRegisterPwd2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterPwd2 == null) {
        break missingId;
      }

      // The seven vLine lookups come last, so they are reached only when all 19 earlier views
      // exist.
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

      id = R.id.vLine5;
      View vLine5 = ViewBindings.findChildViewById(rootView, id);
      if (vLine5 == null) {
        break missingId;
      }

      id = R.id.vLine6;
      View vLine6 = ViewBindings.findChildViewById(rootView, id);
      if (vLine6 == null) {
        break missingId;
      }

      id = R.id.vLine7;
      View vLine7 = ViewBindings.findChildViewById(rootView, id);
      if (vLine7 == null) {
        break missingId;
      }

      // Argument order mirrors the constructor exactly. Adding a view means adding a field, a
      // constructor parameter and a lookup, all in the same position.
      return new ActivityRegisterBinding((ConstraintLayout) rootView, cbAgreement, etCardNum,
          etRealName, etRegisterCode, etRegisterPhone, etRegisterPwd, etRegisterPwd2, icTitle,
          tvCardNum, tvCertificateType, tvCertificateType2, tvName, tvRegisterCode,
          tvRegisterGetCode, tvRegisterHint, tvRegisterNow, tvRegisterPhone, tvRegisterPwd,
          tvRegisterPwd2, vLine1, vLine2, vLine3, vLine4, vLine5, vLine6, vLine7);
    }
    // getResourceName turns the int id into its full resource name for the message. It throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
