/*
 * Gives typed access to the views of the activity_science_about layout: a SlidingTabLayout, an
 * ImageView, a TextView and a ViewPager under a ConstraintLayout root. inflate builds the tree and
 * hands its root to bind, which resolves the four children in field order and returns a binding
 * only when all exist. The class only exposes these fields; it sets no listeners, adapters or text
 * itself.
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
import androidx.viewpager.widget.ViewPager;

import com.lansatec.intenligenceportal.R;
import com.flyco.tablayout.SlidingTabLayout;

public final class ActivityScienceAboutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SlidingTabLayout ctlScienceAbout;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final TextView tvScienceAbout;

    @NonNull
    public final ViewPager vpAbout;

    private ActivityScienceAboutBinding(@NonNull ConstraintLayout rootView,
            @NonNull SlidingTabLayout ctlScienceAbout, @NonNull ImageView imgBack,
            @NonNull TextView tvScienceAbout, @NonNull ViewPager vpAbout) {
        this.rootView = rootView;
        this.ctlScienceAbout = ctlScienceAbout;
        this.imgBack = imgBack;
        this.tvScienceAbout = tvScienceAbout;
        this.vpAbout = vpAbout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityScienceAboutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so root gets no parent layout parameters and is not attached;
        // the caller places getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityScienceAboutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false here keeps the returned view the layout root; attaching below with addView gives
        // the same tree as attaching during inflation while bind still receives root.
        View root = inflater.inflate(R.layout.activity_science_about, parent, false);
        // A true flag with a null parent fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityScienceAboutBinding bind(@NonNull View rootView) {
        // Looks up each child view in turn; the first missing one is reported by its resource name.
        int id;
        // Lookups run in field order, so when several views are missing only the first one,
        // ctlScienceAbout before imgBack and so on, is named in the exception.
        missingId: {
            id = R.id.ctlScienceAbout;
            SlidingTabLayout ctlScienceAbout = ViewBindings.findChildViewById(rootView, id);
            if (ctlScienceAbout == null) {
                break missingId;
            }

            id = R.id.imgBack;
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.tvScienceAbout;
            TextView tvScienceAbout = ViewBindings.findChildViewById(rootView, id);
            if (tvScienceAbout == null) {
                break missingId;
            }

            id = R.id.vpAbout;
            ViewPager vpAbout = ViewBindings.findChildViewById(rootView, id);
            if (vpAbout == null) {
                break missingId;
            }

            // All four lookups succeeded; the cast assumes the layout root is a ConstraintLayout.
            return new ActivityScienceAboutBinding((ConstraintLayout) rootView, ctlScienceAbout,
                    imgBack, tvScienceAbout, vpAbout);
        }
        // getResourceName turns the integer ID into its package:type/entry name so the message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
