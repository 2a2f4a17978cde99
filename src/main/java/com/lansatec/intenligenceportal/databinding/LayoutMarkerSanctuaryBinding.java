/*
 * Wraps the layout_marker_sanctuary layout, whose root is a ConstraintLayout and which exposes no
 * child views. Callers either inflate a fresh copy through one of the two inflate overloads or
 * wrap an existing view with bind, and then reach the view only through getRoot.
 */
package com.lansatec.intenligenceportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lansatec.intenligenceportal.R;

public final class LayoutMarkerSanctuaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LayoutMarkerSanctuaryBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMarkerSanctuaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMarkerSanctuaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false so that the parent only supplies layout
    // params. The addView below does the attaching, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_marker_sanctuary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMarkerSanctuaryBinding bind(@NonNull View rootView) {
    // A null view raises a NullPointerException naming rootView. A non-null view that is not a
    // ConstraintLayout fails at the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutMarkerSanctuaryBinding((ConstraintLayout) rootView);
  }
}
