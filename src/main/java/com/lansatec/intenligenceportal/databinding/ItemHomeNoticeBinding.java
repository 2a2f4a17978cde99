/*
 * Binds the item_home_notice layout, a ConstraintLayout root with a Banner widget and an icon
 * ImageView. inflate builds the tree and calls bind. bind checks bannerNotice before imgNoticeIcon
 * and either returns a binding with both or throws, naming the first absent one.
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
import com.youth.banner.Banner;

public final class ItemHomeNoticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner bannerNotice;

  @NonNull
  public final ImageView imgNoticeIcon;

  private ItemHomeNoticeBinding(@NonNull ConstraintLayout rootView, @NonNull Banner bannerNotice,
      @NonNull ImageView imgNoticeIcon) {
    this.rootView = rootView;
    this.bannerNotice = bannerNotice;
    this.imgNoticeIcon = imgNoticeIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so inflation can use its layout params; the view is attached below
    // when attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_home_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeNoticeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.bannerNotice;
      Banner bannerNotice = ViewBindings.findChildViewById(rootView, id);
      if (bannerNotice == null) {
        break missingId;
      }

      id = R.id.imgNoticeIcon;
      // Reached only when bannerNotice was found; a missing icon alone leaves id at
      // R.id.imgNoticeIcon for the message.
      ImageView imgNoticeIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgNoticeIcon == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout.
      return new ItemHomeNoticeBinding((ConstraintLayout) rootView, bannerNotice, imgNoticeIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
