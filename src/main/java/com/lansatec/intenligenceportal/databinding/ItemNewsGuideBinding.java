/*
 * Wraps the item_news_guide layout, a ConstraintLayout root with a RoundedImageView imgNewsGuide
 * and a TextView tvNewsGuide. inflate builds the tree, and bind finds both children by id,
 * throwing if either is absent.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemNewsGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView imgNewsGuide;

  @NonNull
  public final TextView tvNewsGuide;

  private ItemNewsGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView imgNewsGuide, @NonNull TextView tvNewsGuide) {
    this.rootView = rootView;
    this.imgNewsGuide = imgNewsGuide;
    this.tvNewsGuide = tvNewsGuide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView after inflation, so attachToParent true needs a non-null
    // parent, or NullPointerException follows.
    View root = inflater.inflate(R.layout.item_news_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsGuideBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The image is looked up first, so if both views are absent only imgNewsGuide is named.
      id = R.id.imgNewsGuide;
      RoundedImageView imgNewsGuide = ViewBindings.findChildViewById(rootView, id);
      if (imgNewsGuide == null) {
        break missingId;
      }

      id = R.id.tvNewsGuide;
      TextView tvNewsGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsGuide == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root.
      return new ItemNewsGuideBinding((ConstraintLayout) rootView, imgNewsGuide, tvNewsGuide);
    }
    // The full resource name of the first absent id goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
