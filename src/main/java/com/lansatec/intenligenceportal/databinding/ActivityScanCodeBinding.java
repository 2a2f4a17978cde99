/*
 * Turns the activity_scan_code layout into an object with one typed field per required child view.
 * Either inflate overload builds the view tree and passes its root to bind, which finds four
 * children by ID and then calls the private constructor; bind also works on a root inflated
 * elsewhere. Fields are final and set once, so a binding exists only when every view was found.
 */
package com.lansatec.intenligenceportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansatec.intenligenceportal.R;

public final class ActivityScanCodeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView content;

    @NonNull
    public final View icTitle;

    @NonNull
    public final ImageView img;

    @NonNull
    public final TextView result;

    private ActivityScanCodeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView content,
            @NonNull View icTitle, @NonNull ImageView img, @NonNull TextView result) {
        this.rootView = rootView;
        this.content = content;
        this.icTitle = icTitle;
        this.img = img;
        this.result = result;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityScanCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityScanCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false still lets it supply layout parameters, and inflate then
        // returns root itself rather than parent, which is the view bind needs.
        View root = inflater.inflate(R.layout.activity_scan_code, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityScanCodeBinding bind(@NonNull View rootView) {
        // Looks up each child view in turn; the first missing one is reported by its resource name.
        int id;
        // id is assigned before each lookup, so a break leaves it holding the ID that failed; if
        // content is found but icTitle is not, id is R.id.icTitle when the message is built.
        missingId: {
            id = R.id.content;
            TextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.icTitle;
            View icTitle = ViewBindings.findChildViewById(rootView, id);
            if (icTitle == null) {
                break missingId;
            }

            id = R.id.img;
            ImageView img = ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                break missingId;
            }

            id = R.id.result;
            TextView result = ViewBindings.findChildViewById(rootView, id);
            if (result == null) {
                break missingId;
            }

            // Requires the layout root to be a ConstraintLayout; any other type throws
            // ClassCastException here.
            return new ActivityScanCodeBinding((ConstraintLayout) rootView, content, icTitle, img,
                    result);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
