/*
 * Wraps the item_nornal_image layout, a ConstraintLayout root with a BannerView bvImage and a
 * TextView tvImageTitle. inflate builds the view tree, and bind resolves both children by id,
 * throwing if either is absent, so callers get both fields set.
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
import com.lansatec.intenligenceportal.view.banner.BannerView;

public final class ItemNornalImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BannerView bvImage;

  @NonNull
  public final TextView tvImageTitle;

  private ItemNornalImageBinding(@NonNull ConstraintLayout rootView, @NonNull BannerView bvImage,
      @NonNull TextView tvImageTitle) {
    this.rootView = rootView;
    this.bvImage = bvImage;
    this.tvImageTitle = tvImageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNornalImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNornalImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView after inflation, so attachToParent true with a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.item_nornal_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNornalImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // bvImage is checked before tvImageTitle, so it is the one reported when both are absent.
      id = R.id.bvImage;
      BannerView bvImage = ViewBindings.findChildViewById(rootView, id);
      if (bvImage == null) {
        break missingId;
      }

      id = R.id.tvImageTitle;
      TextView tvImageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvImageTitle == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout throws ClassCastException here.
      return new ItemNornalImageBinding((ConstraintLayout) rootView, bvImage, tvImageTitle);
    }
    // The message ends with the full resource name of the missing id, for example the package name
    // followed by :id/bvImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
