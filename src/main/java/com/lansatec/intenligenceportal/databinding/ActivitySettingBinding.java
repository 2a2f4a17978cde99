/*
 * Gives typed, non-null handles to the views of the activity_setting layout, so calling code can
 * reach them without its own lookups. Both inflate overloads turn the layout resource into a view
 * tree and hand its root to bind. bind can also be used on a tree that was inflated elsewhere. It
 * looks up the 29 child ids one at a time in a fixed order and passes the results to the private
 * constructor only when every one was found. Otherwise it throws with the name of the first id it
 * could not find. Instances hold no state beyond these references, which are final and set once.
 */
package com.lansatec.intenligenceportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansatec.intenligenceportal.R;
import com.kyleduo.switchbutton.SwitchButton;

/**
 * Instances come only from bind, because the constructor is private, so a caller that holds one
 * can use every public field without a null check.
 */
public final class ActivitySettingBinding implements ViewBinding {
    /**
     * The six ConstraintLayout rows below, like all the public fields, are final and point into
     * the same tree whose root getRoot returns.
     */
    public final ConstraintLayout ctAlertPhone;
    public final ConstraintLayout ctCache;
    public final ConstraintLayout ctLogOut;
    public final ConstraintLayout ctMsgPush;
    public final ConstraintLayout ctPwdChange;
    public final ConstraintLayout ctWx;

    /**
     * A ConstraintLayout Group is a helper that applies its visibility to the views it references,
     * so changing this one field can show or hide several of the views below at once.
     */
    public final Group group;
    /**
     * Typed as plain View, so the lookup in bind accepts any view class for this id, and callers
     * must cast to reach anything more specific.
     */
    public final View icTitle;
    public final ImageView imgAlertPhoneRight;
    public final ImageView imgLogoutMenuRight;
    public final ImageView imgPwdMenuRight;
    public final ImageView imgWxMenuRight;
    /**
     * SwitchButton comes from the kyleduo switch library rather than the platform. If the layout
     * gives this id a view of another class, the assignment in bind fails with ClassCastException
     * instead of the missing-view exception.
     */
    public final SwitchButton sbMsgPushMenu;
    public final TextView tvAlertPhone;
    public final TextView tvCacheMenu;
    public final TextView tvCacheRight;
    public final TextView tvLogoutMenu;
    public final TextView tvMsgPushMenu;
    public final TextView tvPhone;
    public final TextView tvPwdMenu;
    public final TextView tvSignOutNow;
    public final TextView tvWxAccount;
    public final TextView tvWxMenu;
    /**
     * The six divider views are typed as plain View, so bind only checks that each id exists, not
     * what kind of view it is.
     */
    public final View vLine1;
    public final View vLine2;
    public final View vLine3;
    public final View vLine4;
    public final View vLine5;
    public final View vLine6;

    /**
     * Kept private and exposed through getRoot; it is the same object that was passed to bind,
     * cast to ConstraintLayout.
     */
    private final ConstraintLayout rootView;

    /**
     * Parameters arrive in the same order as the fields are declared, and bind passes them in that
     * order. A new view in the layout needs a field, a parameter here, an assignment below and a
     * lookup in bind, all kept in step.
     */
    private ActivitySettingBinding(ConstraintLayout rootView,
                                   ConstraintLayout ctAlertPhone, ConstraintLayout ctCache,
                                   ConstraintLayout ctLogOut, ConstraintLayout ctMsgPush,
                                   ConstraintLayout ctPwdChange, ConstraintLayout ctWx,
                                   Group group,
                                   View icTitle,
                                   ImageView imgAlertPhoneRight,
                                   ImageView imgLogoutMenuRight,
                                   ImageView imgPwdMenuRight,
                                   ImageView imgWxMenuRight,
                                   SwitchButton sbMsgPushMenu,
                                   TextView tvAlertPhone, TextView tvCacheMenu,
                                   TextView tvCacheRight, TextView tvLogoutMenu,
                                   TextView tvMsgPushMenu, TextView tvPhone,
                                   TextView tvPwdMenu, TextView tvSignOutNow,
                                   TextView tvWxAccount, TextView tvWxMenu,
                                   View vLine1, View vLine2,
                                   View vLine3,
                                   View vLine4,
                                   View vLine5,
                                   View vLine6) {
        // Plain assignments with no checks; the non-null guarantee comes entirely from the lookups
        // in bind.
        this.rootView = rootView;
        this.ctAlertPhone = ctAlertPhone;
        this.ctCache = ctCache;
        this.ctLogOut = ctLogOut;
        this.ctMsgPush = ctMsgPush;
        this.ctPwdChange = ctPwdChange;
        this.ctWx = ctWx;
        this.group = group;
        this.icTitle = icTitle;
        this.imgAlertPhoneRight = imgAlertPhoneRight;
        this.imgLogoutMenuRight = imgLogoutMenuRight;
        this.imgPwdMenuRight = imgPwdMenuRight;
        this.imgWxMenuRight = imgWxMenuRight;
        this.sbMsgPushMenu = sbMsgPushMenu;
        this.tvAlertPhone = tvAlertPhone;
        this.tvCacheMenu = tvCacheMenu;
        this.tvCacheRight = tvCacheRight;
        this.tvLogoutMenu = tvLogoutMenu;
        this.tvMsgPushMenu = tvMsgPushMenu;
        this.tvPhone = tvPhone;
        this.tvPwdMenu = tvPwdMenu;
        this.tvSignOutNow = tvSignOutNow;
        this.tvWxAccount = tvWxAccount;
        this.tvWxMenu = tvWxMenu;
        this.vLine1 = vLine1;
        this.vLine2 = vLine2;
        this.vLine3 = vLine3;
        this.vLine4 = vLine4;
        this.vLine5 = vLine5;
        this.vLine6 = vLine6;
    }

    /**
     * Narrows the interface's View return type to ConstraintLayout, so callers get the root's
     * layout type without a cast, for example when passing it to setContentView.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, LayoutInflater has nothing to build the root's layout params from, so the
     * root's layout_ attributes in the XML are not applied until some parent assigns params.
     */
    public static ActivitySettingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent, when given, is used both to build the root's layout params and, if
     * attachToParent is true, as the view the root is added to.
     */
    public static ActivitySettingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attaching is always switched off in this call so that adding the view is done explicitly
        // below. That keeps the returned root equal to the layout's own root rather than the
        // parent, which LayoutInflater returns when it attaches.
        View root = inflater.inflate(R.layout.activity_setting, parent, false);
        // When false, the root is returned detached and the caller is responsible for adding it to
        // a parent.
        if (attachToParent) {
            // A null parent with attachToParent true fails here with NullPointerException before
            // any view lookup runs.
            parent.addView(root);
        }
        // The root is bound whether or not it was attached, so a missing id in the layout surfaces
        // here as the exception thrown by bind.
        return bind(root);
    }

    /**
     * Works on any view whose tree holds all 29 ids, not just one inflated by this class. The
     * lookups search under rootView, and rootView itself must be a ConstraintLayout or the final
     * cast throws ClassCastException.
     */
    public static ActivitySettingBinding bind(View rootView) {
        // id always holds the id of the lookup in progress. When a lookup returns null, its if
        // body is skipped and every enclosing block closes without returning, so control drops to
        // the end of the method with id still naming the missing view.
        int id = R.id.ctAlertPhone;
        // The generic lookup returns whatever type the assignment asks for, so a view of the wrong
        // class under this id raises ClassCastException here rather than yielding null.
        ConstraintLayout ctAlertPhone = ViewBindings.findChildViewById(rootView, id);
        // Each nested check gates the next lookup, so when several ids are missing only the first
        // one in this order is ever reported; with both ctCache and tvPhone absent, the error
        // names ctCache.
        if (ctAlertPhone != null) {
            id = R.id.ctCache;
            ConstraintLayout ctCache = ViewBindings.findChildViewById(rootView, id);
            if (ctCache != null) {
                id = R.id.ctLogOut;
                ConstraintLayout ctLogOut = ViewBindings.findChildViewById(rootView, id);
                if (ctLogOut != null) {
                    id = R.id.ctMsgPush;
                    ConstraintLayout ctMsgPush = ViewBindings.findChildViewById(rootView, id);
                    if (ctMsgPush != null) {
                        id = R.id.ctPwdChange;
                        ConstraintLayout ctPwdChange = ViewBindings.findChildViewById(rootView, id);
                        if (ctPwdChange != null) {
                            id = R.id.ctWx;
                            ConstraintLayout ctWx = ViewBindings.findChildViewById(rootView, id);
                            if (ctWx != null) {
                                id = R.id.group;
                                Group group = ViewBindings.findChildViewById(rootView, id);
                                if (group != null) {
                                    id = R.id.icTitle;

                                    View icTitle = ViewBindings.findChildViewById(rootView, id);
                                    if (icTitle != null) {
                                        id = R.id.imgAlertPhoneRight;
                                        ImageView imgAlertPhoneRight = ViewBindings.findChildViewById(rootView, id);
                                        if (imgAlertPhoneRight != null) {
                                            id = R.id.imgLogoutMenuRight;

                                            ImageView imgLogoutMenuRight = ViewBindings.findChildViewById(rootView, id);
                                            if (imgLogoutMenuRight != null) {
                                                id = R.id.imgPwdMenuRight;
                                                ImageView imgPwdMenuRight = ViewBindings.findChildViewById(rootView, id);
                                                if (imgPwdMenuRight != null) {
                                                    id = R.id.imgWxMenuRight;
                                                    ImageView imgWxMenuRight = ViewBindings.findChildViewById(rootView, id);
                                                    if (imgWxMenuRight != null) {
                                                        id = R.id.sbMsgPushMenu;
                                                        SwitchButton sbMsgPushMenu = ViewBindings.findChildViewById(rootView, id);
                                                        if (sbMsgPushMenu != null) {
                                                            id = R.id.tvAlertPhone;
                                                            TextView tvAlertPhone = ViewBindings.findChildViewById(rootView, id);
                                                            if (tvAlertPhone != null) {
                                                                id = R.id.tvCacheMenu;
                                                                TextView tvCacheMenu = ViewBindings.findChildViewById(rootView, id);
                                                                if (tvCacheMenu != null) {
                                                                    id = R.id.tvCacheRight;
                                                                    TextView tvCacheRight = ViewBindings.findChildViewById(rootView, id);
                                                                    if (tvCacheRight != null) {
                                                                        id = R.id.tvLogoutMenu;
                                                                        TextView tvLogoutMenu = ViewBindings.findChildViewById(rootView, id);
                                                                        if (tvLogoutMenu != null) {
                                                                            id = R.id.tvMsgPushMenu;
                                                                            TextView tvMsgPushMenu = ViewBindings.findChildViewById(rootView, id);
                                                                            if (tvMsgPushMenu != null) {
                                                                                id = R.id.tvPhone;
                                                                                TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
                                                                                if (tvPhone != null) {
                                                                                    id = R.id.tvPwdMenu;
                                                                                    TextView tvPwdMenu = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (tvPwdMenu != null) {
                                                                                        id = R.id.tvSignOutNow;
                                                                                        TextView tvSignOutNow = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (tvSignOutNow != null) {
                                                                                            id = R.id.tvWxAccount;
                                                                                            TextView tvWxAccount = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (tvWxAccount != null) {
                                                                                                id = R.id.tvWxMenu;
                                                                                                TextView tvWxMenu = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (tvWxMenu != null) {
                                                                                                    id = R.id.vLine1;
                                                                                                    View vLine1 = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (vLine1 != null) {
                                                                                                        id = R.id.vLine2;
                                                                                                        View vLine2 = ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (vLine2 != null) {
                                                                                                            id = R.id.vLine3;
                                                                                                            View vLine3 = ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (vLine3 != null) {
                                                                                                                id = R.id.vLine4;
                                                                                                                View vLine4 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (vLine4 != null) {
                                                                                                                    id = R.id.vLine5;
                                                                                                                    View vLine5 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (vLine5 != null) {
                                                                                                                        id = R.id.vLine6;
                                                                                                                        View vLine6 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                        // This is the deepest check; reaching its body means
                                                                                                                        // all 29 lookups returned non-null views.
                                                                                                                        if (vLine6 != null) {
                                                                                                                            // rootView is cast only now, after every child was
                                                                                                                            // found, so a root of the wrong type shows up as
                                                                                                                            // ClassCastException only when the ids themselves
                                                                                                                            // are all present.
                                                                                                                            return new ActivitySettingBinding((ConstraintLayout) rootView, ctAlertPhone,
                                                                                                                                    ctCache,
                                                                                                                                    ctLogOut, ctMsgPush, ctPwdChange, ctWx, group,
                                                                                                                                    icTitle,
                                                                                                                                    imgAlertPhoneRight,
                                                                                                                                    imgLogoutMenuRight,
                                                                                                                                    imgPwdMenuRight,
                                                                                                                                    imgWxMenuRight,
                                                                                                                                    sbMsgPushMenu, tvAlertPhone,
                                                                                                                                    tvCacheMenu,
                                                                                                                                    tvCacheRight,
                                                                                                                                    tvLogoutMenu,
                                                                                                                                    tvMsgPushMenu,
                                                                                                                                    tvPhone,
                                                                                                                                    tvPwdMenu,
                                                                                                                                    tvSignOutNow, tvWxAccount,
                                                                                                                                    tvWxMenu,
                                                                                                                                    vLine1,
                                                                                                                                    vLine2,
                                                                                                                                    vLine3,
                                                                                                                                    vLine4,
                                                                                                                                    vLine5,
                                                                                                                                    vLine6);
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the saved id into its
        // full package:type/entry name, so a missing ctCache gives a message ending in id/ctCache.
        String missingId = rootView.getResources().getResourceName(id);
        // An exception is thrown instead of returning null, so every caller of bind or inflate
        // receives either a fully populated binding or no binding at all.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
