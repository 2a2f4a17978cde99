/*
 * Binds the item_home_community layout: a ConstraintLayout root with three BannerView widgets, a
 * Guideline and a title TextView. inflate produces the tree and calls bind. bind looks up the five
 * children in declaration order and returns a binding only when every one is found; otherwise it
 * throws, naming the first one missing.
 */
package com.lansatec.intenligenceportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansatec.intenligenceportal.R;
import com.lansatec.intenligenceportal.view.banner.BannerView;

public final class ItemHomeCommunityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BannerView bannerCommunity;

  @NonNull
  public final BannerView bannerCommunityActivity;

  @NonNull
  public final BannerView bannerCommunityPost;

  /**
   * ConstraintLayout guideline; although it draws nothing, it is resolved and required like the
   * visible views, so a layout without divideGuild fails bind just as a missing banner would.
   */
  @NonNull
  public final Guideline divideGuild;

  @NonNull
  public final TextView tvCommunityTitle;

  private ItemHomeCommunityBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerView bannerCommunity, @NonNull BannerView bannerCommunityActivity,
      @NonNull BannerView bannerCommunityPost, @NonNull Guideline divideGuild,
      @NonNull TextView tvCommunityTitle) {
    this.rootView = rootView;
    this.bannerCommunity = bannerCommunity;
    this.bannerCommunityActivity = bannerCommunityActivity;
    this.bannerCommunityPost = bannerCommunityPost;
    this.divideGuild = divideGuild;
    this.tvCommunityTitle = tvCommunityTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; attaching happens below when
    // attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_home_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCommunityBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      // Lookups run bannerCommunity, bannerCommunityActivity, bannerCommunityPost, divideGuild,
      // then tvCommunityTitle. The first null stops the chain, so if both divideGuild and
      // tvCommunityTitle are missing, only divideGuild is reported.
      id = R.id.bannerCommunity;
      BannerView bannerCommunity = ViewBindings.findChildViewById(rootView, id);
      if (bannerCommunity == null) {
        break missingId;
      }

      id = R.id.bannerCommunityActivity;
      BannerView bannerCommunityActivity = ViewBindings.findChildViewById(rootView, id);
      if (bannerCommunityActivity == null) {
        break missingId;
      }

      id = R.id.bannerCommunityPost;
      BannerView bannerCommunityPost = ViewBindings.findChildViewById(rootView, id);
      if (bannerCommunityPost == null) {
        break missingId;
      }

      id = R.id.divideGuild;
      Guideline divideGuild = ViewBindings.findChildViewById(rootView, id);
      if (divideGuild == null) {
        break missingId;
      }

      id = R.id.tvCommunityTitle;
      TextView tvCommunityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunityTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast needs the root of
      // item_home_community to be a ConstraintLayout.
      return new ItemHomeCommunityBinding((ConstraintLayout) rootView, bannerCommunity,
          bannerCommunityActivity, bannerCommunityPost, divideGuild, tvCommunityTitle);
    }
    // Turns the stored id into a name such as com.lansatec.intenligenceportal:id/divideGuild for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
