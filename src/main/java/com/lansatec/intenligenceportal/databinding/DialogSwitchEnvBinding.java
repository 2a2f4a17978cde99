/*
 * Wraps the dialog_switch_env layout, exposing a checked text view, a divider view and a
 * RecyclerView found under a ConstraintLayout root. inflate creates the tree and always passes it
 * through bind. Both routes therefore apply the same check that all three ids are present before
 * any field is set.
 */
package com.lansatec.intenligenceportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansatec.intenligenceportal.R;

public final class DialogSwitchEnvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckedTextView ctvGray;

  @NonNull
  public final View divideLine;

  @NonNull
  public final RecyclerView recyclerView;

  private DialogSwitchEnvBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckedTextView ctvGray, @NonNull View divideLine,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.ctvGray = ctvGray;
    this.divideLine = divideLine;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSwitchEnvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSwitchEnvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done below by addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_switch_env, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSwitchEnvBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each id is stored before its lookup, so breaking out leaves the id of the first view found
    // missing. The check order is ctvGray, divideLine, then recyclerView.
    missingId: {
      id = R.id.ctvGray;
      CheckedTextView ctvGray = ViewBindings.findChildViewById(rootView, id);
      if (ctvGray == null) {
        break missingId;
      }

      id = R.id.divideLine;
      View divideLine = ViewBindings.findChildViewById(rootView, id);
      if (divideLine == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException, even when
      // all three children exist.
      return new DialogSwitchEnvBinding((ConstraintLayout) rootView, ctvGray, divideLine,
          recyclerView);
    }
    // The int id is turned into its resource name so the exception text says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
