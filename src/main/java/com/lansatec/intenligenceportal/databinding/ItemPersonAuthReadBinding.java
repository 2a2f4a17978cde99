/*
 * Gives typed access to a two-field person row, a title text and a value text, either inflated
 * from its layout or bound onto an existing view. bind checks the title first, then the value, and
 * throws with the resource name of the first missing view.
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

public final class ItemPersonAuthReadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvPersonTitle;

  @NonNull
  public final TextView tvPersonValue;

  private ItemPersonAuthReadBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvPersonTitle, @NonNull TextView tvPersonValue) {
    this.rootView = rootView;
    this.tvPersonTitle = tvPersonTitle;
    this.tvPersonValue = tvPersonValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonAuthReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonAuthReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. When attachToParent is true the root is added
    // by hand, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.item_person_auth_read, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonAuthReadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvPersonTitle;
      TextView tvPersonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonTitle == null) {
        break missingId;
      }

      id = R.id.tvPersonValue;
      TextView tvPersonValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonValue == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new ItemPersonAuthReadBinding((ConstraintLayout) rootView, tvPersonTitle,
          tvPersonValue);
    }
    // Reached only through a break. getResourceName turns the numeric id left in id into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
