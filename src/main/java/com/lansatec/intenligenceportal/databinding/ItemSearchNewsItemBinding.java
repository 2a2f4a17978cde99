/*
 * Holds typed references to the RoundedImageView and three TextViews of
 * R.layout.item_search_news_item. inflate creates the views, optionally attaches them to a parent,
 * and hands the root to bind. bind looks up the four ids in order and throws on the first one
 * absent; if all are found, it builds the binding through the private constructor. The fields and
 * root are final, so one binding always refers to the same view tree.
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

public final class ItemSearchNewsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the makeramen RoundedImageView, so the view carrying this id must be that class or a
   * subclass; otherwise the assignment after the lookup throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView imgSearchNews;

  @NonNull
  public final TextView tvNewsAuthor;

  @NonNull
  public final TextView tvSearchNewsTime;

  @NonNull
  public final TextView tvSearchNewsTitle;

  private ItemSearchNewsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView imgSearchNews, @NonNull TextView tvNewsAuthor,
      @NonNull TextView tvSearchNewsTime, @NonNull TextView tvSearchNewsTitle) {
    this.rootView = rootView;
    this.imgSearchNews = imgSearchNews;
    this.tvNewsAuthor = tvNewsAuthor;
    this.tvSearchNewsTime = tvSearchNewsTime;
    this.tvSearchNewsTitle = tvSearchNewsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchNewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchNewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_news_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchNewsItemBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out and is reported by its resource name.
    int id;
    // Order matters only for the error. With imgSearchNews present and both tvNewsAuthor and
    // tvSearchNewsTime absent, the message names tvNewsAuthor.
    missingId: {
      id = R.id.imgSearchNews;
      RoundedImageView imgSearchNews = ViewBindings.findChildViewById(rootView, id);
      if (imgSearchNews == null) {
        break missingId;
      }

      id = R.id.tvNewsAuthor;
      TextView tvNewsAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsAuthor == null) {
        break missingId;
      }

      id = R.id.tvSearchNewsTime;
      TextView tvSearchNewsTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchNewsTime == null) {
        break missingId;
      }

      id = R.id.tvSearchNewsTitle;
      TextView tvSearchNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchNewsTitle == null) {
        break missingId;
      }

      return new ItemSearchNewsItemBinding((ConstraintLayout) rootView, imgSearchNews, tvNewsAuthor,
          tvSearchNewsTime, tvSearchNewsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
