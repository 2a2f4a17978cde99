/*
 * Holds typed references to the views of the activity_code_login layout. Callers get an instance
 * from inflate, which builds the layout and hands its root to bind, or they call bind directly on
 * a root inflated elsewhere. bind looks up each required id under that root in a fixed order. If
 * all 21 are present, it passes them to the private constructor together with the root cast to
 * ConstraintLayout. If any id is absent, it throws a NullPointerException naming the first one
 * missed, so no instance ever holds a null view.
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
import com.lansatec.intenligenceportal.view.CheckBoxWithAgreement;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Every view field is final and set once by the private constructor, so a binding keeps the
 * references that bind found and does not look them up again.
 */
public final class ActivityCodeLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBoxWithAgreement cbAgreement;

  @NonNull
  public final EditText etLoginPwd;

  @NonNull
  public final EditText etLoginUserPhone;

  /**
   * Held as a plain View, as are tvLeft, tvRight, vLine1 and vLine2; bind does no cast for these,
   * so it checks only that a view with the id exists, not its class.
   */
  @NonNull
  public final View icTitle;

  @NonNull
  public final ImageView imgAliLogin;

  @NonNull
  public final ImageView imgLegalLogin;

  @NonNull
  public final ImageView imgWechatLogin;

  @NonNull
  public final RoundedImageView rimgLogo;

  @NonNull
  public final TextView tvAlipay;

  @NonNull
  public final TextView tvFindPwdGetCode;

  @NonNull
  public final View tvLeft;

  @NonNull
  public final TextView tvLegalLogin;

  @NonNull
  public final TextView tvLoginForget;

  @NonNull
  public final TextView tvLoginNow;

  @NonNull
  public final TextView tvLoginRegister;

  @NonNull
  public final TextView tvLoginTip;

  @NonNull
  public final View tvRight;

  @NonNull
  public final TextView tvThirdLoginTitle;

  @NonNull
  public final TextView tvWechatLogin;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  /**
   * Private, so instances come only from bind, which calls it after every lookup has returned
   * non-null; the argument order must match the call at the end of bind.
   */
  private ActivityCodeLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBoxWithAgreement cbAgreement, @NonNull EditText etLoginPwd,
      @NonNull EditText etLoginUserPhone, @NonNull View icTitle, @NonNull ImageView imgAliLogin,
      @NonNull ImageView imgLegalLogin, @NonNull ImageView imgWechatLogin,
      @NonNull RoundedImageView rimgLogo, @NonNull TextView tvAlipay,
      @NonNull TextView tvFindPwdGetCode, @NonNull View tvLeft, @NonNull TextView tvLegalLogin,
      @NonNull TextView tvLoginForget, @NonNull TextView tvLoginNow,
      @NonNull TextView tvLoginRegister, @NonNull TextView tvLoginTip, @NonNull View tvRight,
      @NonNull TextView tvThirdLoginTitle, @NonNull TextView tvWechatLogin, @NonNull View vLine1,
      @NonNull View vLine2) {
    this.rootView = rootView;
    this.cbAgreement = cbAgreement;
    this.etLoginPwd = etLoginPwd;
    this.etLoginUserPhone = etLoginUserPhone;
    this.icTitle = icTitle;
    this.imgAliLogin = imgAliLogin;
    this.imgLegalLogin = imgLegalLogin;
    this.imgWechatLogin = imgWechatLogin;
    this.rimgLogo = rimgLogo;
    this.tvAlipay = tvAlipay;
    this.tvFindPwdGetCode = tvFindPwdGetCode;
    this.tvLeft = tvLeft;
    this.tvLegalLogin = tvLegalLogin;
    this.tvLoginForget = tvLoginForget;
    this.tvLoginNow = tvLoginNow;
    this.tvLoginRegister = tvLoginRegister;
    this.tvLoginTip = tvLoginTip;
    this.tvRight = tvRight;
    this.tvThirdLoginTitle = tvThirdLoginTitle;
    this.tvWechatLogin = tvWechatLogin;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
  }

  /**
   * Returns the same view that was passed to bind, typed as ConstraintLayout because bind casts
   * it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCodeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has nothing to build layout params for the root from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that inflate returns the layout's own root rather
    // than parent; parent is still passed so the root gets layout params suited to it, and
    // attaching, if wanted, is done by hand below.
    View root = inflater.inflate(R.layout.activity_code_login, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCodeLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in field order, so if both etLoginPwd and vLine2 were absent, only etLoginPwd
    // would be reported, because the first null breaks out before later ids are tried.
    missingId: {
      id = R.id.cbAgreement;
      // The cast throws ClassCastException if the view with this id is not a
      // CheckBoxWithAgreement; the same holds for each typed lookup below.
      CheckBoxWithAgreement cbAgreement = (CheckBoxWithAgreement) ViewBindings.findChildViewById(rootView, id);
      if (cbAgreement == null) {
        break missingId;
      }

      id = R.id.etLoginPwd;
      EditText etLoginPwd = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etLoginPwd == null) {
        break missingId;
      }

      id = R.id.etLoginUserPhone;
      EditText etLoginUserPhone = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etLoginUserPhone == null) {
        break missingId;
      }

      id = R.id.icTitle;
      View icTitle = ViewBindings.findChildViewById(rootView, id);
      if (icTitle == null) {
        break missingId;
      }

      id = R.id.imgAliLogin;
      ImageView imgAliLogin = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgAliLogin == null) {
        break missingId;
      }

      id = R.id.imgLegalLogin;
      ImageView imgLegalLogin = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgLegalLogin == null) {
        break missingId;
      }

      id = R.id.imgWechatLogin;
      ImageView imgWechatLogin = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgWechatLogin == null) {
        break missingId;
      }

      id = R.id.rimgLogo;
      RoundedImageView rimgLogo = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (rimgLogo == null) {
        break missingId;
      }

      id = R.id.tvAlipay;
      TextView tvAlipay = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAlipay == null) {
        break missingId;
      }

      id = R.id.tvFindPwdGetCode;
      TextView tvFindPwdGetCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFindPwdGetCode == null) {
        break missingId;
      }

      id = R.id.tvLeft;
      View tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tvLegalLogin;
      TextView tvLegalLogin = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLegalLogin == null) {
        break missingId;
      }

      id = R.id.tvLoginForget;
      TextView tvLoginForget = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLoginForget == null) {
        break missingId;
      }

      id = R.id.tvLoginNow;
      TextView tvLoginNow = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLoginNow == null) {
        break missingId;
      }

      id = R.id.tvLoginRegister;
      TextView tvLoginRegister = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLoginRegister == null) {
        break missingId;
      }

      id = R.id.tvLoginTip;
      TextView tvLoginTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLoginTip == null) {
        break missingId;
      }

      id = R.id.tvRight;
      View tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tvThirdLoginTitle;
      TextView tvThirdLoginTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvThirdLoginTitle == null) {
        break missingId;
      }

      id = R.id.tvWechatLogin;
      TextView tvWechatLogin = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWechatLogin == null) {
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

      // Reached only when all 21 lookups succeeded; the root cast requires the layout's top view
      // to be a ConstraintLayout, otherwise it throws ClassCastException.
      return new ActivityCodeLoginBinding((ConstraintLayout) rootView, cbAgreement, etLoginPwd,
          etLoginUserPhone, icTitle, imgAliLogin, imgLegalLogin, imgWechatLogin, rimgLogo, tvAlipay,
          tvFindPwdGetCode, tvLeft, tvLegalLogin, tvLoginForget, tvLoginNow, tvLoginRegister,
          tvLoginTip, tvRight, tvThirdLoginTitle, tvWechatLogin, vLine1, vLine2);
    }
    // id still holds the value set just before the failed lookup; getResourceName turns it into
    // package:type/entry form, such as a name ending in id/tvLoginTip when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here instead of returning null means callers either get a complete binding or an
    // exception that names the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
