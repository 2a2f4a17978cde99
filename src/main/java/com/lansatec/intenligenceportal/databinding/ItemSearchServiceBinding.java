/*
 * Gives typed access to the icon, RecyclerView and title of R.layout.item_search_service. Both
 * inflate overloads finish in bind, which searches under the root for each required id and throws
 * with the first missing resource name. Otherwise it builds an instance whose final fields and
 * getRoot all point into the same inflated tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansatec.intenligenceportal.R;

public final class ItemSearchServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgSearchIcon;

  @NonNull
  public final RecyclerView rvService;

  @NonNull
  public final TextView tvSearchTitle;

  private ItemSearchServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgSearchIcon, @NonNull RecyclerView rvService,
      @NonNull TextView tvSearchTitle) {
    this.rootView = rootView;
    this.imgSearchIcon = imgSearchIcon;
    this.rvService = rvService;
    this.tvSearchTitle = tvSearchTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false, so attaching happens only through addView below. A
    // null parent is acceptable only when attachToParent is false.
    View root = inflater.inflate(R.layout.item_search_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchServiceBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.imgSearchIcon;
      ImageView imgSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgSearchIcon == null) {
        break missingId;
      }

      id = R.id.rvService;
      RecyclerView rvService = ViewBindings.findChildViewById(rootView, id);
      if (rvService == null) {
        break missingId;
      }

      id = R.id.tvSearchTitle;
      TextView tvSearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchTitle == null) {
        break missingId;
      }

      return new ItemSearchServiceBinding((ConstraintLayout) rootView, imgSearchIcon, rvService,
          tvSearchTitle);
    }
    // Here id is the last value assigned before the break. For example, a missing rvService after
    // a found imgSearchIcon gives a message ending in id/rvService.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
