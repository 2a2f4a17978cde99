/*
 * Inflates or wraps layout_schedule_null and exposes its one required child, an ImageView, next to
 * the ConstraintLayout root. bind checks for that child and throws a NullPointerException naming
 * the ID if it is absent. The inflate overloads always go through bind, so a returned binding
 * always has imgNull set.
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

public final class LayoutScheduleNullBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgNull;

  private LayoutScheduleNullBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgNull) {
    this.rootView = rootView;
    this.imgNull = imgNull;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutScheduleNullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutScheduleNullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_schedule_null, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutScheduleNullBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // There is only one lookup, so the missing-view message can only ever name imgNull. The
      // labelled block keeps the same exit pattern as the bindings that have several children.
      id = R.id.imgNull;
      ImageView imgNull = ViewBindings.findChildViewById(rootView, id);
      if (imgNull == null) {
        break missingId;
      }

      // The root cast runs only after the child lookup succeeds. A missing child is therefore
      // reported before a wrong root type.
      return new LayoutScheduleNullBinding((ConstraintLayout) rootView, imgNull);
    }
    // The NullPointerException carries the resolved resource name of the ID, not the number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
