/*
 * Gives callers typed access to the views of the login layout, so they avoid repeated id lookups.
 * Both inflate methods build the layout and hand its root to bind. bind resolves every required
 * child id in a fixed order and calls the private constructor only after all are found, so every
 * field of a returned binding is non-null. If any child is absent, bind throws rather than return
 * a partial binding. The binding keeps no state beyond these view references, and callers read the
 * public fields directly.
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
 * Instances are fixed holders: each field is final and set once by the private constructor, and
 * only bind calls that constructor.
 */
public final class ActivityLoginBinding implements ViewBinding {
    /**
     * Root of the inflated layout, kept private and exposed only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CheckBoxWithAgreement cbAgreement;

    @NonNull
    public final EditText etLoginPwd;

    @NonNull
    public final EditText etLoginUserName;

    @NonNull
    public final EditText etPicCode;

    /**
     * Held as a plain View, so anything beyond View methods needs a cast by the caller.
     */
    @NonNull
    public final View icTitle;

    @NonNull
    public final ImageView imgAliLogin;

    @NonNull
    public final ImageView imgCode;

    @NonNull
    public final ImageView imgLegalLogin;

    @NonNull
    public final ImageView imgRefresh;

    @NonNull
    public final ImageView imgWechatLogin;

    @NonNull
    public final RoundedImageView rimgLogo;

    @NonNull
    public final TextView tvAlipay;

    /**
     * Held as a plain View despite its prefix, like tvRight, so TextView methods are not available
     * without a cast.
     */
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
    public final TextView tvRefresh;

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

    @NonNull
    public final View vLine3;

    /**
     * Argument order must match the call at the end of bind. Many parameters share a type (three
     * EditText, five ImageView, nine TextView), so swapping two of them still compiles but
     * silently binds the wrong view to a field.
     */
    private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
            @NonNull CheckBoxWithAgreement cbAgreement, @NonNull EditText etLoginPwd,
            @NonNull EditText etLoginUserName, @NonNull EditText etPicCode, @NonNull View icTitle,
            @NonNull ImageView imgAliLogin, @NonNull ImageView imgCode,
            @NonNull ImageView imgLegalLogin, @NonNull ImageView imgRefresh,
            @NonNull ImageView imgWechatLogin, @NonNull RoundedImageView rimgLogo,
            @NonNull TextView tvAlipay, @NonNull View tvLeft, @NonNull TextView tvLegalLogin,
            @NonNull TextView tvLoginForget, @NonNull TextView tvLoginNow,
            @NonNull TextView tvLoginRegister, @NonNull TextView tvLoginTip,
            @NonNull TextView tvRefresh, @NonNull View tvRight,
            @NonNull TextView tvThirdLoginTitle, @NonNull TextView tvWechatLogin,
            @NonNull View vLine1, @NonNull View vLine2, @NonNull View vLine3) {
        this.rootView = rootView;
        this.cbAgreement = cbAgreement;
        this.etLoginPwd = etLoginPwd;
        this.etLoginUserName = etLoginUserName;
        this.etPicCode = etPicCode;
        this.icTitle = icTitle;
        this.imgAliLogin = imgAliLogin;
        this.imgCode = imgCode;
        this.imgLegalLogin = imgLegalLogin;
        this.imgRefresh = imgRefresh;
        this.imgWechatLogin = imgWechatLogin;
        this.rimgLogo = rimgLogo;
        this.tvAlipay = tvAlipay;
        this.tvLeft = tvLeft;
        this.tvLegalLogin = tvLegalLogin;
        this.tvLoginForget = tvLoginForget;
        this.tvLoginNow = tvLoginNow;
        this.tvLoginRegister = tvLoginRegister;
        this.tvLoginTip = tvLoginTip;
        this.tvRefresh = tvRefresh;
        this.tvRight = tvRight;
        this.tvThirdLoginTitle = tvThirdLoginTitle;
        this.tvWechatLogin = tvWechatLogin;
        this.vLine1 = vLine1;
        this.vLine2 = vLine2;
        this.vLine3 = vLine3;
    }

    /**
     * Returns the same ConstraintLayout that bind received, which is how the ViewBinding contract
     * exposes the layout root.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent and no attaching, so no parent supplies layout params for the root. This
     * suits callers that place the returned root themselves.
     */
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attach false lets parent shape the root's layout params
        // while leaving attachment to the explicit addView below. When attachToParent is true,
        // parent must be non-null or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after attaching, so a missing view throws even though the root has already
        // been added to parent.
        return bind(root);
    }

    /**
     * Accepts any view whose subtree holds the login ids. rootView itself must be a
     * ConstraintLayout or the cast before construction throws ClassCastException.
     */
    @NonNull
    public static ActivityLoginBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            // Lookups run in field order and the first missing id ends the scan. If several ids
            // are absent, only the earliest one in this order is reported.
            id = R.id.cbAgreement;
            // findChildViewById returns null when no view under rootView has the id. The result
            // type comes from the assignment, so a view with this id but a different class fails
            // with ClassCastException rather than reaching the null check.
            CheckBoxWithAgreement cbAgreement = ViewBindings.findChildViewById(rootView, id);
            if (cbAgreement == null) {
                break missingId;
            }

            id = R.id.etLoginPwd;
            EditText etLoginPwd = ViewBindings.findChildViewById(rootView, id);
            if (etLoginPwd == null) {
                break missingId;
            }

            id = R.id.etLoginUserName;
            EditText etLoginUserName = ViewBindings.findChildViewById(rootView, id);
            if (etLoginUserName == null) {
                break missingId;
            }

            id = R.id.etPicCode;
            EditText etPicCode = ViewBindings.findChildViewById(rootView, id);
            if (etPicCode == null) {
                break missingId;
            }

            id = R.id.icTitle;
            View icTitle = ViewBindings.findChildViewById(rootView, id);
            if (icTitle == null) {
                break missingId;
            }

            id = R.id.imgAliLogin;
            ImageView imgAliLogin = ViewBindings.findChildViewById(rootView, id);
            if (imgAliLogin == null) {
                break missingId;
            }

            id = R.id.imgCode;
            ImageView imgCode = ViewBindings.findChildViewById(rootView, id);
            if (imgCode == null) {
                break missingId;
            }

            id = R.id.imgLegalLogin;
            ImageView imgLegalLogin = ViewBindings.findChildViewById(rootView, id);
            if (imgLegalLogin == null) {
                break missingId;
            }

            id = R.id.imgRefresh;
            ImageView imgRefresh = ViewBindings.findChildViewById(rootView, id);
            if (imgRefresh == null) {
                break missingId;
            }

            id = R.id.imgWechatLogin;
            ImageView imgWechatLogin = ViewBindings.findChildViewById(rootView, id);
            if (imgWechatLogin == null) {
                break missingId;
            }

            id = R.id.rimgLogo;
            RoundedImageView rimgLogo = ViewBindings.findChildViewById(rootView, id);
            if (rimgLogo == null) {
                break missingId;
            }

            id = R.id.tvAlipay;
            TextView tvAlipay = ViewBindings.findChildViewById(rootView, id);
            if (tvAlipay == null) {
                break missingId;
            }

            id = R.id.tvLeft;
            View tvLeft = ViewBindings.findChildViewById(rootView, id);
            if (tvLeft == null) {
                break missingId;
            }

            id = R.id.tvLegalLogin;
            TextView tvLegalLogin = ViewBindings.findChildViewById(rootView, id);
            if (tvLegalLogin == null) {
                break missingId;
            }

            id = R.id.tvLoginForget;
            TextView tvLoginForget = ViewBindings.findChildViewById(rootView, id);
            if (tvLoginForget == null) {
                break missingId;
            }

            id = R.id.tvLoginNow;
            TextView tvLoginNow = ViewBindings.findChildViewById(rootView, id);
            if (tvLoginNow == null) {
                break missingId;
            }

            id = R.id.tvLoginRegister;
            TextView tvLoginRegister = ViewBindings.findChildViewById(rootView, id);
            if (tvLoginRegister == null) {
                break missingId;
            }

            id = R.id.tvLoginTip;
            TextView tvLoginTip = ViewBindings.findChildViewById(rootView, id);
            if (tvLoginTip == null) {
                break missingId;
            }

            id = R.id.tvRefresh;
            TextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
            if (tvRefresh == null) {
                break missingId;
            }

            id = R.id.tvRight;
            View tvRight = ViewBindings.findChildViewById(rootView, id);
            if (tvRight == null) {
                break missingId;
            }

            id = R.id.tvThirdLoginTitle;
            TextView tvThirdLoginTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvThirdLoginTitle == null) {
                break missingId;
            }

            id = R.id.tvWechatLogin;
            TextView tvWechatLogin = ViewBindings.findChildViewById(rootView, id);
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

            id = R.id.vLine3;
            View vLine3 = ViewBindings.findChildViewById(rootView, id);
            if (vLine3 == null) {
                break missingId;
            }

            // Reached only when all 25 lookups succeeded, so no constructor argument can be null.
            return new ActivityLoginBinding((ConstraintLayout) rootView, cbAgreement, etLoginPwd,
                    etLoginUserName, etPicCode, icTitle, imgAliLogin, imgCode, imgLegalLogin,
                    imgRefresh, imgWechatLogin, rimgLogo, tvAlipay, tvLeft, tvLegalLogin,
                    tvLoginForget, tvLoginNow, tvLoginRegister, tvLoginTip, tvRefresh, tvRight,
                    tvThirdLoginTitle, tvWechatLogin, vLine1, vLine2, vLine3);
        }
        // Turns the kept id into its full resource name. For example, if etPicCode is absent, id
        // still holds R.id.etPicCode and the message ends with a name of the form
        // package:id/etPicCode.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception also propagates out of both inflate methods. A layout edit that drops or
        // renames any of these ids therefore fails at inflation, not later at first use of the
        // field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
