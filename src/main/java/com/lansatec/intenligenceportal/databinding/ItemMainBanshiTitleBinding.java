/*
 * Binds the item_main_banshi_title layout and exposes its root twice: as the private rootView
 * returned by getRoot and as the public ctItemBanshiTitle. It also exposes one image and two text
 * views. inflate delegates to bind, which requires every child to be present before a binding
 * exists.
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

public final class ItemMainBanshiTitleBinding implements ViewBinding {
    /**
     * Holds the same object as rootView, since bind casts the root itself rather than searching
     * for a child.
     */
    public final ConstraintLayout ctItemBanshiTitle;
    public final ImageView imgCheck;
    private final ConstraintLayout rootView;
    public final TextView tvEnglish;
    public final TextView tvTitle;

    private ItemMainBanshiTitleBinding(ConstraintLayout rootView, ConstraintLayout ctItemBanshiTitle, ImageView imgCheck, TextView tvEnglish, TextView tvTitle) {
        this.rootView = rootView;
        this.ctItemBanshiTitle = ctItemBanshiTitle;
        this.imgCheck = imgCheck;
        this.tvEnglish = tvEnglish;
        this.tvTitle = tvTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemMainBanshiTitleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attaching happens through addView after inflation, so the parent's layout params apply
     * either way. A null parent is allowed only when attachToParent is false.
     */
    public static ItemMainBanshiTitleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_main_banshi_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemMainBanshiTitleBinding bind(View rootView) {
        // The root cast runs before any child lookup, so a root that is not a ConstraintLayout
        // throws ClassCastException instead of the missing-view error.
        ConstraintLayout ctItemBanshiTitle = (ConstraintLayout) rootView;
        int i = R.id.imgCheck;
        ImageView imgCheck = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgCheck);
        if (imgCheck != null) {
            i = R.id.tvEnglish;
            TextView tvEnglish = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvEnglish);
            if (tvEnglish != null) {
                i = R.id.tvTitle;
                TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTitle);
                if (tvTitle != null) {
                    return new ItemMainBanshiTitleBinding((ConstraintLayout) rootView, ctItemBanshiTitle, imgCheck, tvEnglish, tvTitle);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
