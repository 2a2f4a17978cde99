/*
 * Exposes the mark image, park image, hint text and title text of item_main_park through one
 * object rooted in a ConstraintLayout. The layout is inflated first and then handed to bind. Its
 * nested null checks guarantee that a returned binding has all four fields set, and any missing
 * child ends in an exception.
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

public final class ItemMainParkBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView imgMark;
    public final ImageView imgPark;
    public final TextView tvParkHint;
    public final TextView tvParkTitle;

    private ItemMainParkBinding(ConstraintLayout rootView, ImageView imgMark, ImageView imgPark, TextView tvParkHint, TextView tvParkTitle) {
        this.rootView = rootView;
        this.imgMark = imgMark;
        this.imgPark = imgPark;
        this.tvParkHint = tvParkHint;
        this.tvParkTitle = tvParkTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemMainParkBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches directly; addView is used afterwards. The parent must be non-null
     * when attachToParent is true, and otherwise it only supplies layout params.
     */
    public static ItemMainParkBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_main_park, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Four lookups run in the order imgMark, imgPark, tvParkHint, tvParkTitle, and i tracks the
     * current one. If the first three are present and the title is missing, i holds
     * R.id.tvParkTitle when the throw is reached.
     */
    public static ItemMainParkBinding bind(View rootView) {
        int i = R.id.imgMark;
        ImageView imgMark = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgMark);
        if (imgMark != null) {
            i = R.id.imgPark;
            ImageView imgPark = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgPark);
            if (imgPark != null) {
                i = R.id.tvParkHint;
                TextView tvParkHint = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvParkHint);
                if (tvParkHint != null) {
                    i = R.id.tvParkTitle;
                    TextView tvParkTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvParkTitle);
                    if (tvParkTitle != null) {
                        return new ItemMainParkBinding((ConstraintLayout) rootView, imgMark, imgPark, tvParkHint, tvParkTitle);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
