/*
 * Wraps the dialog_suggest_callback layout: inflate builds the view tree and passes it to bind,
 * which finds the image view and the two text views under the ConstraintLayout root and stores
 * them in final fields. Callers fill the dialog through these fields and show it through getRoot.
 * Both entry points stop at once if the layout lacks one of the three ids.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansatec.intenligenceportal.R;

public final class DialogSuggestCallbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgSuggest;

  @NonNull
  public final TextView tvPostSuggest;

  @NonNull
  public final TextView tvSuggestHint;

  private DialogSuggestCallbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgSuggest, @NonNull TextView tvPostSuggest,
      @NonNull TextView tvSuggestHint) {
    this.rootView = rootView;
    this.imgSuggest = imgSuggest;
    this.tvPostSuggest = tvPostSuggest;
    this.tvSuggestHint = tvSuggestHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSuggestCallbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSuggestCallbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets its layout params; the inflater never attaches
    // it. When attachToParent is true, addView below does the attaching, and a null parent then
    // makes that call throw.
    View root = inflater.inflate(R.layout.dialog_suggest_callback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSuggestCallbackBinding bind(@NonNull final View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The id is set before each lookup, so a null lookup leaves the block with id still holding
    // that view's resource id. Lookups follow field order: if both tvPostSuggest and tvSuggestHint
    // are absent, the error names tvPostSuggest.
    missingId: {
      id = R.id.imgSuggest;
      ImageView imgSuggest = ViewBindings.findChildViewById(rootView, id);
      if (imgSuggest == null) {
        break missingId;
      }

      id = R.id.tvPostSuggest;
      TextView tvPostSuggest = ViewBindings.findChildViewById(rootView, id);
      if (tvPostSuggest == null) {
        break missingId;
      }

      id = R.id.tvSuggestHint;
      TextView tvSuggestHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestHint == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Any other root raises
      // ClassCastException here rather than a missing-view error.
      return new DialogSuggestCallbackBinding((ConstraintLayout) rootView, imgSuggest,
          tvPostSuggest, tvSuggestHint);
    }
    // getResourceName turns the int id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
