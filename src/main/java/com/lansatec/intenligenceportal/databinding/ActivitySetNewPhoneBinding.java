/*
 * Binds the activity_set_new_phone layout: two EditTexts, four TextViews and three plain Views
 * (icTitle, vLine1, vLine2) under a ConstraintLayout root. inflate produces the tree and bind
 * resolves all nine children in order, throwing with the resource name of the first one not found;
 * on success the private constructor stores them in final fields that callers read directly.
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

public final class ActivitySetNewPhoneBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EditText etFindPwdCode;

    @NonNull
    public final EditText etPhone;

    /**
     * Declared as plain View, so any element type with this ID satisfies the lookup; callers
     * needing a specific type must cast it themselves.
     */
    @NonNull
    public final View icTitle;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvFindPwdCode;

    @NonNull
    public final TextView tvFindPwdGetCode;

    @NonNull
    public final TextView tvFindPwdPhone;

    /**
     * vLine1 and vLine2 are plain Views as well and are still required: bind fails if either is
     * absent.
     */
    @NonNull
    public final View vLine1;

    @NonNull
    public final View vLine2;

    /**
     * Argument order in bind must follow this parameter list; etFindPwdCode and etPhone share a
     * type, as do the four TextViews, so a mismatch would compile and silently swap fields.
     */
    private ActivitySetNewPhoneBinding(@NonNull ConstraintLayout rootView,
            @NonNull EditText etFindPwdCode, @NonNull EditText etPhone, @NonNull View icTitle,
            @NonNull TextView tvConfirm, @NonNull TextView tvFindPwdCode,
            @NonNull TextView tvFindPwdGetCode, @NonNull TextView tvFindPwdPhone,
            @NonNull View vLine1, @NonNull View vLine2) {
        this.rootView = rootView;
        this.etFindPwdCode = etFindPwdCode;
        this.etPhone = etPhone;
        this.icTitle = icTitle;
        this.tvConfirm = tvConfirm;
        this.tvFindPwdCode = tvFindPwdCode;
        this.tvFindPwdGetCode = tvFindPwdGetCode;
        this.tvFindPwdPhone = tvFindPwdPhone;
        this.vLine1 = vLine1;
        this.vLine2 = vLine2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySetNewPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, the path where the caller later places
        // getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySetNewPhoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the layout root; with true, inflate would return
        // parent and bind would search the wrong view.
        View root = inflater.inflate(R.layout.activity_set_new_phone, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true, which then requires parent to be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySetNewPhoneBinding bind(@NonNull View rootView) {
        // Looks up each child view in turn; the first missing one is reported by its resource name.
        int id;
        // Each lookup sets id first; for example, if the first eight succeed and vLine2 is absent,
        // id is R.id.vLine2 when the break exits this block.
        missingId: {
            id = R.id.etFindPwdCode;
            EditText etFindPwdCode = ViewBindings.findChildViewById(rootView, id);
            if (etFindPwdCode == null) {
                break missingId;
            }

            id = R.id.etPhone;
            EditText etPhone = ViewBindings.findChildViewById(rootView, id);
            if (etPhone == null) {
                break missingId;
            }

            id = R.id.icTitle;
            View icTitle = ViewBindings.findChildViewById(rootView, id);
            if (icTitle == null) {
                break missingId;
            }

            id = R.id.tvConfirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tvFindPwdCode;
            TextView tvFindPwdCode = ViewBindings.findChildViewById(rootView, id);
            if (tvFindPwdCode == null) {
                break missingId;
            }

            id = R.id.tvFindPwdGetCode;
            TextView tvFindPwdGetCode = ViewBindings.findChildViewById(rootView, id);
            if (tvFindPwdGetCode == null) {
                break missingId;
            }

            id = R.id.tvFindPwdPhone;
            TextView tvFindPwdPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvFindPwdPhone == null) {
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

            // All nine views were found; the root cast fails with ClassCastException if the
            // layout's top element is not a ConstraintLayout.
            return new ActivitySetNewPhoneBinding((ConstraintLayout) rootView, etFindPwdCode,
                    etPhone, icTitle, tvConfirm, tvFindPwdCode, tvFindPwdGetCode, tvFindPwdPhone,
                    vLine1, vLine2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The NullPointerException here signals a layout that lacks a required ID, not a null
        // argument.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
