/*
 * Holds the views of the dialog_update layout: a NestedScrollView, a MaterialProgressBar and four
 * text views under a ConstraintLayout root. Both inflate overloads end in bind, which checks the
 * six ids one by one and builds the object only when all are found. The public fields are
 * therefore never null after construction. A missing id ends in a NullPointerException naming that
 * id, and the root is exposed through getRoot.
 */
package com.lansatec.intenligenceportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansatec.intenligenceportal.R;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public final class DialogUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView nstcvUpdate;

  @NonNull
  public final MaterialProgressBar pbDownLoad;

  @NonNull
  public final TextView tvNotNow;

  @NonNull
  public final TextView tvUpdateContent;

  @NonNull
  public final TextView tvUpdateNow;

  @NonNull
  public final TextView tvUpdateTitle;

  private DialogUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView nstcvUpdate, @NonNull MaterialProgressBar pbDownLoad,
      @NonNull TextView tvNotNow, @NonNull TextView tvUpdateContent,
      @NonNull TextView tvUpdateNow, @NonNull TextView tvUpdateTitle) {
    this.rootView = rootView;
    this.nstcvUpdate = nstcvUpdate;
    this.pbDownLoad = pbDownLoad;
    this.tvNotNow = tvNotNow;
    this.tvUpdateContent = tvUpdateContent;
    this.tvUpdateNow = tvUpdateNow;
    this.tvUpdateTitle = tvUpdateTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching, so the root gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attaching happens in the next step
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The six lookups run in the order the fields are declared. The first null breaks out with id
    // still set to that view's resource id, and the views after it are not looked up.
    missingId: {
      id = R.id.nstcvUpdate;
      NestedScrollView nstcvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (nstcvUpdate == null) {
        break missingId;
      }

      id = R.id.pbDownLoad;
      MaterialProgressBar pbDownLoad = ViewBindings.findChildViewById(rootView, id);
      if (pbDownLoad == null) {
        break missingId;
      }

      id = R.id.tvNotNow;
      TextView tvNotNow = ViewBindings.findChildViewById(rootView, id);
      if (tvNotNow == null) {
        break missingId;
      }

      id = R.id.tvUpdateContent;
      TextView tvUpdateContent = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateContent == null) {
        break missingId;
      }

      id = R.id.tvUpdateNow;
      TextView tvUpdateNow = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateNow == null) {
        break missingId;
      }

      id = R.id.tvUpdateTitle;
      TextView tvUpdateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTitle == null) {
        break missingId;
      }

      // Arguments follow the private constructor's parameter order. The cast requires the layout
      // root to be a ConstraintLayout.
      return new DialogUpdateBinding((ConstraintLayout) rootView, nstcvUpdate, pbDownLoad, tvNotNow,
          tvUpdateContent, tvUpdateNow, tvUpdateTitle);
    }
    // The resource name of the failing id becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
