/*
 * Binds the three children of the activity_msg_center layout: a title view, a SlidingTabLayout tab
 * strip and a ViewPager. inflate builds the tree and hands its root to bind, which finds each
 * child by ID and throws, naming the first missing one, if any is absent. This class does not
 * connect the tab strip to the pager; the caller must do so.
 */
package com.lansatec.intenligenceportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.lansatec.intenligenceportal.R;
import com.flyco.tablayout.SlidingTabLayout;

public final class ActivityMsgCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View icTitle;

  @NonNull
  public final SlidingTabLayout stlMsgCenter;

  @NonNull
  public final ViewPager vpMsgCenter;

  private ActivityMsgCenterBinding(@NonNull ConstraintLayout rootView, @NonNull View icTitle,
      @NonNull SlidingTabLayout stlMsgCenter, @NonNull ViewPager vpMsgCenter) {
    this.rootView = rootView;
    this.icTitle = icTitle;
    this.stlMsgCenter = stlMsgCenter;
    this.vpMsgCenter = vpMsgCenter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMsgCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMsgCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the layout root as the return value; the optional parent only
    // supplies layout params, and attachment happens by hand just below.
    View root = inflater.inflate(R.layout.activity_msg_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMsgCenterBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Lookups run in the order icTitle, stlMsgCenter, vpMsgCenter; a break at any step skips the
    // return and reaches the throw with id naming that view.
    missingId: {
      id = R.id.icTitle;
      View icTitle = ViewBindings.findChildViewById(rootView, id);
      if (icTitle == null) {
        break missingId;
      }

      id = R.id.stlMsgCenter;
      SlidingTabLayout stlMsgCenter = ViewBindings.findChildViewById(rootView, id);
      if (stlMsgCenter == null) {
        break missingId;
      }

      id = R.id.vpMsgCenter;
      ViewPager vpMsgCenter = ViewBindings.findChildViewById(rootView, id);
      if (vpMsgCenter == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; any other class fails this cast even when all
      // three children exist.
      return new ActivityMsgCenterBinding((ConstraintLayout) rootView, icTitle, stlMsgCenter,
          vpMsgCenter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
