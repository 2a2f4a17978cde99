/*
 * Gives typed access to the five views of the code-input layout. Both inflate methods build the
 * layout and pass its root to bind. bind looks up each required id in turn and constructs the
 * binding only when all five are found; otherwise it throws, naming the first missing id.
 */
package com.lansatec.intenligenceportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansatec.intenligenceportal.R;
import com.jkb.vcedittext.VerificationCodeEditText;

public final class ActivityLoginCodeInputBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as the library's VerificationCodeEditText. The assignment in bind checks the class, so
     * a plain EditText with this id fails with ClassCastException.
     */
    @NonNull
    public final VerificationCodeEditText cetCodeInput;

    @NonNull
    public final View icTitle;

    @NonNull
    public final TextView tvCodeTips;

    @NonNull
    public final TextView tvInputCodeTitle;

    @NonNull
    public final TextView tvReSendCode;

    /**
     * Reached only from bind. The three TextView parameters share a type, so their order must
     * match the call there or fields swap silently.
     */
    private ActivityLoginCodeInputBinding(@NonNull ConstraintLayout rootView,
            @NonNull VerificationCodeEditText cetCodeInput, @NonNull View icTitle,
            @NonNull TextView tvCodeTips, @NonNull TextView tvInputCodeTitle,
            @NonNull TextView tvReSendCode) {
        this.rootView = rootView;
        this.cetCodeInput = cetCodeInput;
        this.icTitle = icTitle;
        this.tvCodeTips = tvCodeTips;
        this.tvInputCodeTitle = tvInputCodeTitle;
        this.tvReSendCode = tvReSendCode;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLoginCodeInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginCodeInputBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent shapes the root's layout params but is not attached here. When attachToParent
        // is true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.activity_login_code_input, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoginCodeInputBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        // Checks run in field order and stop at the first absent id. With several missing, only
        // the earliest is named.
        missingId: {
            id = R.id.cetCodeInput;
            VerificationCodeEditText cetCodeInput = ViewBindings.findChildViewById(rootView, id);
            if (cetCodeInput == null) {
                break missingId;
            }

            id = R.id.icTitle;
            View icTitle = ViewBindings.findChildViewById(rootView, id);
            if (icTitle == null) {
                break missingId;
            }

            id = R.id.tvCodeTips;
            TextView tvCodeTips = ViewBindings.findChildViewById(rootView, id);
            if (tvCodeTips == null) {
                break missingId;
            }

            id = R.id.tvInputCodeTitle;
            TextView tvInputCodeTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvInputCodeTitle == null) {
                break missingId;
            }

            id = R.id.tvReSendCode;
            TextView tvReSendCode = ViewBindings.findChildViewById(rootView, id);
            if (tvReSendCode == null) {
                break missingId;
            }

            // The cast requires rootView itself to be a ConstraintLayout, otherwise
            // ClassCastException.
            return new ActivityLoginCodeInputBinding((ConstraintLayout) rootView, cetCodeInput,
                    icTitle, tvCodeTips, tvInputCodeTitle, tvReSendCode);
        }
        // Converts the kept id to a resource name. If tvReSendCode is absent, for example, the
        // message ends with package:id/tvReSendCode.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
