/*
 * Binds the activity_bind_phone layout, holding ten required views: a CheckBoxWithAgreement, two
 * EditTexts, a header view, a RoundedImageView, three TextViews and two plain Views. The layout
 * reaches bind through either inflate overload, or a caller passes an already inflated root to
 * bind directly. bind looks up each child in a fixed order and stops at the first one missing,
 * throwing with that child's resource name. Only after all ten lookups succeed does it call the
 * private constructor, so every public field is a non-null view.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityBindPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A project view type, so the layout must declare this id with CheckBoxWithAgreement or a
   * subclass; a different class fails the cast at the lookup in bind instead of being reported as
   * missing.
   */
  @NonNull
  public final CheckBoxWithAgreement cbAgreement;

  @NonNull
  public final EditText etLoginPwd;

  @NonNull
  public final EditText etLoginUserPhone;

  @NonNull
  public final View icTitle;

  /**
   * Comes from the roundedimageview library, and the same class rule applies: the view under this
   * id must be a RoundedImageView.
   */
  @NonNull
  public final RoundedImageView rimgLogo;

  @NonNull
  public final TextView tvFindPwdGetCode;

  @NonNull
  public final TextView tvLoginNow;

  @NonNull
  public final TextView tvLoginTip;

  /**
   * vLine1 and vLine2 are plain Views, so any view class with these ids is accepted.
   */
  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  /**
   * Private and reached only from bind, whose checks guarantee that each of the ten arguments is
   * non-null.
   */
  private ActivityBindPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBoxWithAgreement cbAgreement, @NonNull EditText etLoginPwd,
      @NonNull EditText etLoginUserPhone, @NonNull View icTitle, @NonNull RoundedImageView rimgLogo,
      @NonNull TextView tvFindPwdGetCode, @NonNull TextView tvLoginNow,
      @NonNull TextView tvLoginTip, @NonNull View vLine1, @NonNull View vLine2) {
    this.rootView = rootView;
    this.cbAgreement = cbAgreement;
    this.etLoginPwd = etLoginPwd;
    this.etLoginUserPhone = etLoginUserPhone;
    this.icTitle = icTitle;
    this.rimgLogo = rimgLogo;
    this.tvFindPwdGetCode = tvFindPwdGetCode;
    this.tvLoginNow = tvLoginNow;
    this.tvLoginTip = tvLoginTip;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly because attachToRoot is false, so the returned view is
    // this layout's root. A non-null parent only lends layout params. When attachToParent is true,
    // addView attaches the root and then needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindPhoneBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Ten lookups share one exit, and id always holds the last id tried. For example, if
    // tvLoginNow and vLine2 are both absent, the seventh lookup breaks first and the message names
    // tvLoginNow; vLine2 is never checked.
    missingId: {
      id = R.id.cbAgreement;
      CheckBoxWithAgreement cbAgreement = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreement == null) {
        break missingId;
      }

      id = R.id.etLoginPwd;
      EditText etLoginPwd = ViewBindings.findChildViewById(rootView, id);
      if (etLoginPwd == null) {
        break missingId;
      }

      id = R.id.etLoginUserPhone;
      EditText etLoginUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (etLoginUserPhone == null) {
        break missingId;
      }

      id = R.id.icTitle;
      View icTitle = ViewBindings.findChildViewById(rootView, id);
      if (icTitle == null) {
        break missingId;
      }

      id = R.id.rimgLogo;
      RoundedImageView rimgLogo = ViewBindings.findChildViewById(rootView, id);
      if (rimgLogo == null) {
        break missingId;
      }

      id = R.id.tvFindPwdGetCode;
      TextView tvFindPwdGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvFindPwdGetCode == null) {
        break missingId;
      }

      id = R.id.tvLoginNow;
      TextView tvLoginNow = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginNow == null) {
        break missingId;
      }

      id = R.id.tvLoginTip;
      TextView tvLoginTip = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginTip == null) {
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

      // Argument order matches the constructor, and the root cast needs the layout's top element
      // to be a ConstraintLayout.
      return new ActivityBindPhoneBinding((ConstraintLayout) rootView, cbAgreement, etLoginPwd,
          etLoginUserPhone, icTitle, rimgLogo, tvFindPwdGetCode, tvLoginNow, tvLoginTip, vLine1,
          vLine2);
    }
    // Resolves the numeric id to a name such as id/tvLoginNow, so the exception identifies which
    // of the ten views is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
