/*
 * Gives typed access to the five views of the main layout: a BottomNavigationViewEx, an ImageView,
 * an EditText, a UserGuide and a SwipeControlViewPager. Both inflate methods build the layout and
 * hand its root to bind. bind resolves each required id in a fixed order and constructs the
 * binding only when all are present. Otherwise it throws a NullPointerException naming the first
 * missing id, so a returned binding never holds a null field.
 */
package com.lansatec.intenligenceportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansatec.intenligenceportal.R;
import com.lansatec.intenligenceportal.page.main.home.guide.UserGuide;
import com.lansatec.lib.basekit.view.SwipeControlViewPager;
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;

public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final BottomNavigationViewEx bnvMain;

    @NonNull
    public final ImageView btnFloat;

    @NonNull
    public final EditText invisibleClipBoardEt;

    /**
     * The view with this id must be an instance of the app's UserGuide class, or the assignment in
     * bind throws ClassCastException.
     */
    @NonNull
    public final UserGuide userGuide;

    @NonNull
    public final SwipeControlViewPager vpMain;

    /**
     * Private, so bind is the only way to build an instance, which guarantees every argument was
     * checked for null first.
     */
    private ActivityMainBinding(@NonNull ConstraintLayout rootView,
            @NonNull BottomNavigationViewEx bnvMain, @NonNull ImageView btnFloat,
            @NonNull EditText invisibleClipBoardEt, @NonNull UserGuide userGuide,
            @NonNull SwipeControlViewPager vpMain) {
        this.rootView = rootView;
        this.bnvMain = bnvMain;
        this.btnFloat = btnFloat;
        this.invisibleClipBoardEt = invisibleClipBoardEt;
        this.userGuide = userGuide;
        this.vpMain = vpMain;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation uses parent for layout params without attaching. When attachToParent is true,
        // parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after attaching, so a missing view throws even though the root is already in
        // parent.
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        // Lookups follow field order, and the first failure ends the scan. If both bnvMain and
        // vpMain were missing, only bnvMain would be reported.
        missingId: {
            id = R.id.bnvMain;
            BottomNavigationViewEx bnvMain = ViewBindings.findChildViewById(rootView, id);
            if (bnvMain == null) {
                break missingId;
            }

            id = R.id.btnFloat;
            ImageView btnFloat = ViewBindings.findChildViewById(rootView, id);
            if (btnFloat == null) {
                break missingId;
            }

            id = R.id.invisibleClipBoardEt;
            EditText invisibleClipBoardEt = ViewBindings.findChildViewById(rootView, id);
            if (invisibleClipBoardEt == null) {
                break missingId;
            }

            id = R.id.userGuide;
            UserGuide userGuide = ViewBindings.findChildViewById(rootView, id);
            if (userGuide == null) {
                break missingId;
            }

            id = R.id.vpMain;
            SwipeControlViewPager vpMain = ViewBindings.findChildViewById(rootView, id);
            if (vpMain == null) {
                break missingId;
            }

            // All five lookups succeeded here. The cast still requires rootView to be a
            // ConstraintLayout.
            return new ActivityMainBinding((ConstraintLayout) rootView, bnvMain, btnFloat,
                    invisibleClipBoardEt, userGuide, vpMain);
        }
        // Builds the message from the kept id. A missing btnFloat, for example, yields a name of
        // the form package:id/btnFloat.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
