/*
 * Wraps item_main_traffic, a layout with one image and one text view under a ConstraintLayout, so
 * callers can read imgTraffic and tvTraffic directly. inflate creates the views, and bind resolves
 * both children, returning a binding only when each one is present.
 */
package com.lansatec.intenligenceportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansatec.intenligenceportal.R;

public final class ItemMainTrafficBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView imgTraffic;
    public final TextView tvTraffic;

    private ItemMainTrafficBinding(ConstraintLayout rootView, ImageView imgTraffic, TextView tvTraffic) {
        this.rootView = rootView;
        this.imgTraffic = imgTraffic;
        this.tvTraffic = tvTraffic;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemMainTrafficBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Calling addView after inflation keeps attaching optional. A null parent with attachToParent
     * true throws in addView.
     */
    public static ItemMainTrafficBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_main_traffic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemMainTrafficBinding bind(View rootView) {
        // i starts at imgTraffic and moves to tvTraffic only after the image is found, so the
        // exception names whichever of the two was missing first.
        int i = R.id.imgTraffic;
        ImageView imgTraffic = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgTraffic);
        if (imgTraffic != null) {
            i = R.id.tvTraffic;
            TextView tvTraffic = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTraffic);
            if (tvTraffic != null) {
                // The root is cast to ConstraintLayout here, after the children are found, so a
                // different root type surfaces as ClassCastException.
                return new ItemMainTrafficBinding((ConstraintLayout) rootView, imgTraffic, tvTraffic);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
