/*
 * Wraps the item_hot_search layout so callers get typed references to its image, plain view and
 * text child instead of looking each up by id. Both inflate overloads end in bind, which resolves
 * the children once and keeps them in final fields. A binding is therefore created only after the
 * layout exists, and it stays tied to that one root.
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

public final class ItemHotSearchBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView imgHotTop;
    public final View myView;
    public final TextView tvName;

    private ItemHotSearchBinding(ConstraintLayout rootView, ImageView imgHotTop, View myView, TextView tvName) {
        this.rootView = rootView;
        this.imgHotTop = imgHotTop;
        this.myView = myView;
        this.tvName = tvName;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemHotSearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed to the inflater only so it can supply layout params, and attaching is
     * done separately with addView. The parent must therefore be non-null whenever attachToParent
     * is true.
     */
    public static ItemHotSearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_hot_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemHotSearchBinding bind(View rootView) {
        // i records the id currently being looked up, so if imgHotTop is found but myView is not,
        // the exception names myView.
        int i = R.id.imgHotTop;
        ImageView imgHotTop = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgHotTop);
        if (imgHotTop != null) {
            i = R.id.myView;
            View myView = ViewBindings.findChildViewById(rootView, R.id.myView);
            if (myView != null) {
                i = R.id.tvName;
                TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvName);
                if (tvName != null) {
                    return new ItemHotSearchBinding((ConstraintLayout) rootView, imgHotTop, myView, tvName);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
