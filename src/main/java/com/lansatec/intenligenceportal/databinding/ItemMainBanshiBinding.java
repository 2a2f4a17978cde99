/*
 * Provides typed access to the two image views and one text view in item_main_banshi, which has a
 * ConstraintLayout root. Callers either inflate the layout, which routes into bind, or call bind
 * on an already inflated view. bind checks each child in order and either returns a complete
 * binding or throws.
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

public final class ItemMainBanshiBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView imgBanshi;
    public final ImageView imgMark;
    public final TextView tvBnashi;

    private ItemMainBanshiBinding(ConstraintLayout rootView, ImageView imgBanshi, ImageView imgMark, TextView tvBnashi) {
        this.rootView = rootView;
        this.imgBanshi = imgBanshi;
        this.imgMark = imgMark;
        this.tvBnashi = tvBnashi;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemMainBanshiBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating with attach set to false and then calling addView lets the parent shape the layout
     * params while attachment stays optional. A null parent with attachToParent true fails in
     * addView.
     */
    public static ItemMainBanshiBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_main_banshi, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run imgBanshi, imgMark, tvBnashi, and i is updated before each one. The thrown
     * message therefore names the first id not found, for example tvBnashi when only the text view
     * is absent.
     */
    public static ItemMainBanshiBinding bind(View rootView) {
        int i = R.id.imgBanshi;
        ImageView imgBanshi = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgBanshi);
        if (imgBanshi != null) {
            i = R.id.imgMark;
            ImageView imgMark = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgMark);
            if (imgMark != null) {
                i = R.id.tvBnashi;
                TextView tvBnashi = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvBnashi);
                if (tvBnashi != null) {
                    return new ItemMainBanshiBinding((ConstraintLayout) rootView, imgBanshi, imgMark, tvBnashi);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
