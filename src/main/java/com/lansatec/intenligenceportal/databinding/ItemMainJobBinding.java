/*
 * Gives typed access to the job image, mark image and job text inside item_main_job. Both inflate
 * overloads create the view tree and pass its root to bind. bind fetches the three children in a
 * fixed order and builds the binding only when all of them resolve.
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

public final class ItemMainJobBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView imgJob;
    public final ImageView imgMark;
    public final TextView tvJob;

    private ItemMainJobBinding(ConstraintLayout rootView, ImageView imgJob, ImageView imgMark, TextView tvJob) {
        this.rootView = rootView;
        this.imgJob = imgJob;
        this.imgMark = imgMark;
        this.tvJob = tvJob;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemMainJobBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; otherwise addView is called on it
     * after inflation.
     */
    public static ItemMainJobBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_main_job, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * i is set to each id just before its lookup, so the message reports where the chain stopped.
     * For instance, it names imgMark when imgJob exists but imgMark does not.
     */
    public static ItemMainJobBinding bind(View rootView) {
        int i = R.id.imgJob;
        ImageView imgJob = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgJob);
        if (imgJob != null) {
            i = R.id.imgMark;
            ImageView imgMark = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgMark);
            if (imgMark != null) {
                i = R.id.tvJob;
                TextView tvJob = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvJob);
                if (tvJob != null) {
                    return new ItemMainJobBinding((ConstraintLayout) rootView, imgJob, imgMark, tvJob);
                }
            }
        }
        // getResourceName turns the numeric id into its resource name so the message is readable.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
