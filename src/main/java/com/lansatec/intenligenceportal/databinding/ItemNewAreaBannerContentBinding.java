/*
 * Wraps the item_new_area_banner_content layout, a ConstraintLayout root holding one ImageView and
 * three TextViews for the icon, content, subtitle and title. The inflate overloads create the view
 * tree and pass it to bind. bind resolves the four children by id in field order and throws if any
 * is absent.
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

public final class ItemNewAreaBannerContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBannerIcon;

  @NonNull
  public final TextView tvBannerContent;

  @NonNull
  public final TextView tvBannerSubTitle;

  @NonNull
  public final TextView tvBannerTitle;

  private ItemNewAreaBannerContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBannerIcon, @NonNull TextView tvBannerContent,
      @NonNull TextView tvBannerSubTitle, @NonNull TextView tvBannerTitle) {
    this.rootView = rootView;
    this.imgBannerIcon = imgBannerIcon;
    this.tvBannerContent = tvBannerContent;
    this.tvBannerSubTitle = tvBannerSubTitle;
    this.tvBannerTitle = tvBannerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewAreaBannerContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewAreaBannerContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The one-argument overload passes a null parent, so the root's layout attributes get no
    // parent to apply to; attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.item_new_area_banner_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewAreaBannerContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Ids are checked in the order icon, content, subtitle, title, so when several are absent
      // only the first one in this order is reported.
      id = R.id.imgBannerIcon;
      ImageView imgBannerIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgBannerIcon == null) {
        break missingId;
      }

      id = R.id.tvBannerContent;
      TextView tvBannerContent = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerContent == null) {
        break missingId;
      }

      id = R.id.tvBannerSubTitle;
      TextView tvBannerSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerSubTitle == null) {
        break missingId;
      }

      id = R.id.tvBannerTitle;
      TextView tvBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ItemNewAreaBannerContentBinding((ConstraintLayout) rootView, imgBannerIcon,
          tvBannerContent, tvBannerSubTitle, tvBannerTitle);
    }
    // An exception is thrown rather than null returned, so a caller gets either a fully bound
    // object or a message naming the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
