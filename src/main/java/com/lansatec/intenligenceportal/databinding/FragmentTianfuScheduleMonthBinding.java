/*
 * Wraps the monthly schedule layout: a ConstraintLayout root with one RecyclerView child. Both
 * inflate overloads inflate the layout and pass it to bind. bind returns a binding only when the
 * list is found below the root, and otherwise throws with the missing view's resource name.
 */
package com.lansatec.intenligenceportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansatec.intenligenceportal.R;

public final class FragmentTianfuScheduleMonthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvSchedule;

  private FragmentTianfuScheduleMonthBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvSchedule) {
    this.rootView = rootView;
    this.rvSchedule = rvSchedule;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTianfuScheduleMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTianfuScheduleMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument makes inflate return the layout root, which is then added to parent only
    // when requested. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_tianfu_schedule_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTianfuScheduleMonthBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup searches below rootView, so the root itself can never match this ID.
      id = R.id.rvSchedule;
      RecyclerView rvSchedule = ViewBindings.findChildViewById(rootView, id);
      if (rvSchedule == null) {
        break missingId;
      }

      // The root is cast after the lookup succeeds, so a root of another type throws
      // ClassCastException here.
      return new FragmentTianfuScheduleMonthBinding((ConstraintLayout) rootView, rvSchedule);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through the break, with id still set to R.id.rvSchedule.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
