/*
 * Binds the activity_alert_name layout: an EditText, a header view, an ImageView, a TextView and a
 * plain View. Callers get an instance from either inflate overload or from bind on an existing
 * root. bind checks that each child exists before the private constructor runs, so no field is
 * ever null.
 */
package com.lansatec.intenligenceportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansatec.intenligenceportal.R;

public final class ActivityAlertNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final View icTitle;

  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final TextView tvAlert;

  /**
   * Typed only as View, so a child of any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View vLine;

  /**
   * Reached only from bind after all five lookups have returned non-null views.
   */
  private ActivityAlertNameBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etName,
      @NonNull View icTitle, @NonNull ImageView imgClear, @NonNull TextView tvAlert,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.etName = etName;
    this.icTitle = icTitle;
    this.imgClear = imgClear;
    this.tvAlert = tvAlert;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlertNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlertNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the layout root as the return value; addView
    // attaches it only on request and throws if parent is null.
    View root = inflater.inflate(R.layout.activity_alert_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlertNameBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in constructor-argument order, and the first null exits the block. For example,
    // a layout without etName reports etName even if vLine is also missing.
    missingId: {
      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.icTitle;
      View icTitle = ViewBindings.findChildViewById(rootView, id);
      if (icTitle == null) {
        break missingId;
      }

      id = R.id.imgClear;
      ImageView imgClear = ViewBindings.findChildViewById(rootView, id);
      if (imgClear == null) {
        break missingId;
      }

      id = R.id.tvAlert;
      TextView tvAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvAlert == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast fails.
      return new ActivityAlertNameBinding((ConstraintLayout) rootView, etName, icTitle, imgClear,
          tvAlert, vLine);
    }
    // The message carries the resource name of the id that failed, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
