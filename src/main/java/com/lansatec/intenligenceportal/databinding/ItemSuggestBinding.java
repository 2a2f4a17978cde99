/*
 * Wraps the item_suggest layout, a ConstraintLayout root with two required ImageView children,
 * imgSuggestDelete and imgUploadPic. The inflate overloads create the layout and pass it to bind,
 * which checks both IDs in that order and throws on the first one absent.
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

public final class ItemSuggestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgSuggestDelete;

  @NonNull
  public final ImageView imgUploadPic;

  private ItemSuggestBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgSuggestDelete, @NonNull ImageView imgUploadPic) {
    this.rootView = rootView;
    this.imgSuggestDelete = imgSuggestDelete;
    this.imgUploadPic = imgUploadPic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuggestBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root is created detached and without layout params from any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_suggest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuggestBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imgSuggestDelete;
      // Checked first, so when both views are absent only this ID appears in the exception.
      ImageView imgSuggestDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgSuggestDelete == null) {
        break missingId;
      }

      id = R.id.imgUploadPic;
      ImageView imgUploadPic = ViewBindings.findChildViewById(rootView, id);
      if (imgUploadPic == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the cast expects the layout's root to be a
      // ConstraintLayout.
      return new ItemSuggestBinding((ConstraintLayout) rootView, imgSuggestDelete, imgUploadPic);
    }
    // getResourceName turns the int ID into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
