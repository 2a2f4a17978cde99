/*
 * Holds typed references to the ten views in the activity_tianfu_schedule layout under a
 * ConstraintLayout root. inflate creates the layout and hands it to bind. bind looks up each
 * required child by id in a fixed order and builds the holder only once all ten are found. If any
 * one is missing it throws a NullPointerException naming that view's resource, so a caller never
 * gets a holder with a null view field.
 */
package com.lansatec.intenligenceportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.lansatec.intenligenceportal.R;
import com.lansatec.intenligenceportal.page.schedule.TouchConstraintLayout;

/**
 * Final and built only through bind, so every public field is non-null once an instance exists.
 */
public final class ActivityTianfuScheduleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgNextMonth;

  @NonNull
  public final ImageView imgPreMonth;

  @NonNull
  public final RecyclerView rvDate;

  @NonNull
  public final RecyclerView rvWeekBar;

  @NonNull
  public final TouchConstraintLayout tclContent;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvScheduleIndicator;

  @NonNull
  public final ViewPager vpMonthSchedule;

  @NonNull
  public final ViewPager vpWeekSchedule;

  /**
   * Private: bind is the only path to an instance, and it has already checked each argument for
   * null.
   */
  private ActivityTianfuScheduleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBack, @NonNull ImageView imgNextMonth, @NonNull ImageView imgPreMonth,
      @NonNull RecyclerView rvDate, @NonNull RecyclerView rvWeekBar,
      @NonNull TouchConstraintLayout tclContent, @NonNull TextView title,
      @NonNull TextView tvScheduleIndicator, @NonNull ViewPager vpMonthSchedule,
      @NonNull ViewPager vpWeekSchedule) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgNextMonth = imgNextMonth;
    this.imgPreMonth = imgPreMonth;
    this.rvDate = rvDate;
    this.rvWeekBar = rvWeekBar;
    this.tclContent = tclContent;
    this.title = title;
    this.tvScheduleIndicator = tvScheduleIndicator;
    this.vpMonthSchedule = vpMonthSchedule;
    this.vpWeekSchedule = vpWeekSchedule;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root view that bind received, cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActivityTianfuScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach getRoot() itself, for example with
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTianfuScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here and adds the view by hand below. The parent's layout parameters are
    // still used when parent is non-null.
    View root = inflater.inflate(R.layout.activity_tianfu_schedule, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds these ids. The final cast throws ClassCastException if
   * rootView is not a ConstraintLayout.
   */
  @NonNull
  public static ActivityTianfuScheduleBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required view is missing; id then names that view.
    int id;
    missingId: {
      id = R.id.imgBack;
      // findChildViewById searches inside rootView's children, so an id carried only by rootView
      // itself is not matched.
      ImageView imgBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgNextMonth;
      ImageView imgNextMonth = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgNextMonth == null) {
        break missingId;
      }

      id = R.id.imgPreMonth;
      ImageView imgPreMonth = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgPreMonth == null) {
        break missingId;
      }

      id = R.id.rvDate;
      RecyclerView rvDate = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvDate == null) {
        break missingId;
      }

      id = R.id.rvWeekBar;
      RecyclerView rvWeekBar = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvWeekBar == null) {
        break missingId;
      }

      id = R.id.tclContent;
      // The cast needs the layout's view with this id to be a TouchConstraintLayout, not a plain
      // ConstraintLayout.
      TouchConstraintLayout tclContent = (TouchConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (tclContent == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvScheduleIndicator;
      TextView tvScheduleIndicator = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleIndicator == null) {
        break missingId;
      }

      id = R.id.vpMonthSchedule;
      ViewPager vpMonthSchedule = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (vpMonthSchedule == null) {
        break missingId;
      }

      id = R.id.vpWeekSchedule;
      ViewPager vpWeekSchedule = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (vpWeekSchedule == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The order of arguments must match the private
      // constructor.
      return new ActivityTianfuScheduleBinding((ConstraintLayout) rootView, imgBack, imgNextMonth,
          imgPreMonth, rvDate, rvWeekBar, tclContent, title, tvScheduleIndicator, vpMonthSchedule,
          vpWeekSchedule);
    }
    // Looks up the resource name of the first id that was not found. For example, if imgNextMonth
    // is absent, id still holds R.id.imgNextMonth when the block is left.
    String missingId = rootView.getResources().getResourceName(id);
    // Surfaces a layout mismatch at bind time rather than as a later null access on a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
