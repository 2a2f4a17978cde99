/*
 * Holds typed references to the image and text views of the item_home_area_menu layout under its
 * ConstraintLayout root. The two inflate overloads build the tree and pass it to bind. bind finds
 * imgAreaMenu first and tvAreaMenu second, and returns a binding only when both exist.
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

public final class ItemHomeAreaMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgAreaMenu;

  @NonNull
  public final TextView tvAreaMenu;

  private ItemHomeAreaMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgAreaMenu, @NonNull TextView tvAreaMenu) {
    this.rootView = rootView;
    this.imgAreaMenu = imgAreaMenu;
    this.tvAreaMenu = tvAreaMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeAreaMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeAreaMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching is done by hand when attachToParent is
    // true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_home_area_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeAreaMenuBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      // Lookup order decides which ID is reported: if both views are absent, id still holds
      // R.id.imgAreaMenu at the break, so the message names imgAreaMenu.
      id = R.id.imgAreaMenu;
      ImageView imgAreaMenu = ViewBindings.findChildViewById(rootView, id);
      if (imgAreaMenu == null) {
        break missingId;
      }

      id = R.id.tvAreaMenu;
      TextView tvAreaMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaMenu == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new ItemHomeAreaMenuBinding((ConstraintLayout) rootView, imgAreaMenu, tvAreaMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
