/*
 * Inflates or wraps layout_user_guide, exposing eight required children under a ConstraintLayout
 * root. There are three plain Views, four ImageViews and a SwipeControlViewPager from the basekit
 * library. bind looks the children up in a fixed order and notes each ID before its lookup, so the
 * first absent child stops the search and is named in the exception. inflate only creates the view
 * tree and defers to bind. Every returned binding therefore holds all eight views.
 */
package com.lansatec.intenligenceportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansatec.intenligenceportal.R;
import com.lansatec.lib.basekit.view.SwipeControlViewPager;

public final class LayoutUserGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomBg;

  @NonNull
  public final View middleBg;

  @NonNull
  public final ImageView step1;

  @NonNull
  public final ImageView step2;

  @NonNull
  public final ImageView step3;

  @NonNull
  public final ImageView step4;

  @NonNull
  public final View topBg;

  /**
   * The field's type comes from the basekit library. The lookup in bind returns the view with this
   * ID as that type.
   */
  @NonNull
  public final SwipeControlViewPager viewPager;

  private LayoutUserGuideBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomBg,
      @NonNull View middleBg, @NonNull ImageView step1, @NonNull ImageView step2,
      @NonNull ImageView step3, @NonNull ImageView step4, @NonNull View topBg,
      @NonNull SwipeControlViewPager viewPager) {
    this.rootView = rootView;
    this.bottomBg = bottomBg;
    this.middleBg = middleBg;
    this.step1 = step1;
    this.step2 = step2;
    this.step3 = step3;
    this.step4 = step4;
    this.topBg = topBg;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_user_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserGuideBinding bind(@NonNull View rootView) {
    int id;
    // Each of the eight lookups can break to the error path with id set to the view just searched
    // for. The return at the end of the block runs only when every lookup found its view.
    missingId: {
      id = R.id.bottomBg;
      // bottomBg, middleBg and topBg are typed as View, so any view type carrying these IDs is
      // accepted for them.
      View bottomBg = ViewBindings.findChildViewById(rootView, id);
      if (bottomBg == null) {
        break missingId;
      }

      id = R.id.middleBg;
      View middleBg = ViewBindings.findChildViewById(rootView, id);
      if (middleBg == null) {
        break missingId;
      }

      id = R.id.step1;
      // findChildViewById is generic, so a view with this ID that is not an ImageView fails with
      // ClassCastException at this assignment. It is not reported as missing.
      ImageView step1 = ViewBindings.findChildViewById(rootView, id);
      if (step1 == null) {
        break missingId;
      }

      id = R.id.step2;
      ImageView step2 = ViewBindings.findChildViewById(rootView, id);
      if (step2 == null) {
        break missingId;
      }

      id = R.id.step3;
      ImageView step3 = ViewBindings.findChildViewById(rootView, id);
      if (step3 == null) {
        break missingId;
      }

      id = R.id.step4;
      ImageView step4 = ViewBindings.findChildViewById(rootView, id);
      if (step4 == null) {
        break missingId;
      }

      id = R.id.topBg;
      View topBg = ViewBindings.findChildViewById(rootView, id);
      if (topBg == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // The same typed lookup applies to the pager. A view with this ID of any other class fails
      // at the assignment rather than at the null check.
      SwipeControlViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The constructor arguments follow the field order, which is alphabetical, not the order of
      // the lookups. In the lookups topBg comes after the steps but before viewPager.
      return new LayoutUserGuideBinding((ConstraintLayout) rootView, bottomBg, middleBg, step1,
          step2, step3, step4, topBg, viewPager);
    }
    // For example, if step3 is absent, id is R.id.step3 when the break happens. The message then
    // names step3 even though bottomBg, middleBg, step1 and step2 were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
