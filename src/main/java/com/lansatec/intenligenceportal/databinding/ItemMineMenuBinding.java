/*
 * Binds the menu row layout item_mine_menu and gives typed fields for its leading image, trailing
 * image and label. Callers use inflate to build a fresh row or bind for an existing one. Both
 * paths end in bind, which checks the three children in order so that every returned binding has
 * non-null fields.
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

public final class ItemMineMenuBinding implements ViewBinding {
    public final ImageView imgMineMenu;
    public final ImageView imgMineMenuRight;
    private final ConstraintLayout rootView;
    public final TextView tvMineMenu;

    private ItemMineMenuBinding(ConstraintLayout rootView, ImageView imgMineMenu, ImageView imgMineMenuRight, TextView tvMineMenu) {
        this.rootView = rootView;
        this.imgMineMenu = imgMineMenu;
        this.imgMineMenuRight = imgMineMenuRight;
        this.tvMineMenu = tvMineMenu;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemMineMenuBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent supplies layout params during inflation, while attachment is done by addView.
     * That call requires a non-null parent when attachToParent is true.
     */
    public static ItemMineMenuBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_mine_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * i is reassigned before each lookup, so the error reports the first missing child. With
     * imgMineMenu and imgMineMenuRight present but tvMineMenu absent, the message names
     * tvMineMenu.
     */
    public static ItemMineMenuBinding bind(View rootView) {
        int i = R.id.imgMineMenu;
        ImageView imgMineMenu = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgMineMenu);
        if (imgMineMenu != null) {
            i = R.id.imgMineMenuRight;
            ImageView imgMineMenuRight = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgMineMenuRight);
            if (imgMineMenuRight != null) {
                i = R.id.tvMineMenu;
                TextView tvMineMenu = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvMineMenu);
                if (tvMineMenu != null) {
                    // A root that is not a ConstraintLayout fails this cast with
                    // ClassCastException even when all three children exist.
                    return new ItemMineMenuBinding((ConstraintLayout) rootView, imgMineMenu, imgMineMenuRight, tvMineMenu);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
