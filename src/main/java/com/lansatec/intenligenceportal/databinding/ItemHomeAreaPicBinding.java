/*
 * Binds the item_home_area_pic layout, exposing its ConstraintLayout root and the BannerView
 * bannerAreaPic. inflate creates the tree and delegates to bind. bind searches under the root for
 * bannerAreaPic and either returns the holder or throws with the missing ID's resource name.
 */
package com.lansatec.intenligenceportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansatec.intenligenceportal.R;
import com.lansatec.intenligenceportal.view.banner.BannerView;

public final class ItemHomeAreaPicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BannerView bannerAreaPic;

  private ItemHomeAreaPicBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerView bannerAreaPic) {
    this.rootView = rootView;
    this.bannerAreaPic = bannerAreaPic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeAreaPicBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, leaving the caller to add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeAreaPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the view is added to parent after inflation
    // only if requested, so passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_home_area_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeAreaPicBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.bannerAreaPic;
      BannerView bannerAreaPic = ViewBindings.findChildViewById(rootView, id);
      if (bannerAreaPic == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout for this cast to succeed.
      return new ItemHomeAreaPicBinding((ConstraintLayout) rootView, bannerAreaPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
