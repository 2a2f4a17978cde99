/*
 * Wraps one elite-services title row: a ConstraintLayout root with a single TextView. Both inflate
 * overloads inflate the row and pass it to bind. bind finds the TextView below the root, and
 * throws with its resource name if it is absent.
 */
package com.lansatec.intenligenceportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansatec.intenligenceportal.R;

public final class ItemEliteServicesTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvPersonJobTitle;

  private ItemEliteServicesTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvPersonJobTitle) {
    this.rootView = rootView;
    this.tvPersonJobTitle = tvPersonJobTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEliteServicesTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEliteServicesTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the row's own root. When attachToParent is true, the row is added to
    // parent by hand, so parent must be non-null.
    View root = inflater.inflate(R.layout.item_elite_services_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEliteServicesTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The search covers only descendants of rootView, so the root cannot stand in for this
      // TextView even if it carries the same ID.
      id = R.id.tvPersonJobTitle;
      TextView tvPersonJobTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonJobTitle == null) {
        break missingId;
      }

      // The root cast runs after the lookup succeeds, so a root of another type throws
      // ClassCastException here.
      return new ItemEliteServicesTitleBinding((ConstraintLayout) rootView, tvPersonJobTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only when the lookup returned null, with id still set to R.id.tvPersonJobTitle.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
