/*
 * Binds the item_home_grid_view layout, exposing its ConstraintLayout root, two ImageViews and a
 * TextView. The inflate overloads build the tree and defer to bind. bind resolves imgMark, logo
 * and tvName in that order and throws with the first missing view's resource name rather than
 * returning a partial binding.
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

public final class ItemHomeGridViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgMark;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView tvName;

  private ItemHomeGridViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgMark,
      @NonNull ImageView logo, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imgMark = imgMark;
    this.logo = logo;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeGridViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeGridViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept separate from inflation: the parent provides layout params, and addView
    // below runs only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_grid_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeGridViewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      // Order matters for the error: with logo and tvName both absent, id holds R.id.logo at the
      // break, so logo is the one reported.
      id = R.id.imgMark;
      ImageView imgMark = ViewBindings.findChildViewById(rootView, id);
      if (imgMark == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // All three children are non-null here; the cast requires a ConstraintLayout root.
      return new ItemHomeGridViewBinding((ConstraintLayout) rootView, imgMark, logo, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
