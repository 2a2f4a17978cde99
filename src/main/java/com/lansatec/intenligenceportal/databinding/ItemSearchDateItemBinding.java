/*
 * Binds the nine child views of R.layout.item_search_date_item: two ConstraintLayout Groups, a
 * RoundedImageView, a plain ImageView and five TextViews. inflate turns the layout into views and
 * passes the root to bind. bind checks each id in turn and hands the results to the private
 * constructor, which stores them in final public fields. A successful bind therefore guarantees
 * that every field is non-null for the life of the binding.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansatec.intenligenceportal.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemSearchDateItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * gpDate and gpNews are ConstraintLayout Group helpers, so setting visibility on either one
   * applies it to every view the layout lists in that group.
   */
  @NonNull
  public final Group gpDate;

  @NonNull
  public final Group gpNews;

  @NonNull
  public final RoundedImageView imgDate;

  @NonNull
  public final ImageView imgDateIcon;

  @NonNull
  public final TextView tvDateContent;

  @NonNull
  public final TextView tvDateStatus;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvNewsAuthor;

  @NonNull
  public final TextView tvNewsContent;

  private ItemSearchDateItemBinding(@NonNull ConstraintLayout rootView, @NonNull Group gpDate,
      @NonNull Group gpNews, @NonNull RoundedImageView imgDate, @NonNull ImageView imgDateIcon,
      @NonNull TextView tvDateContent, @NonNull TextView tvDateStatus, @NonNull TextView tvDateTime,
      @NonNull TextView tvNewsAuthor, @NonNull TextView tvNewsContent) {
    this.rootView = rootView;
    this.gpDate = gpDate;
    this.gpNews = gpNews;
    this.imgDate = imgDate;
    this.imgDateIcon = imgDateIcon;
    this.tvDateContent = tvDateContent;
    this.tvDateStatus = tvDateStatus;
    this.tvDateTime = tvDateTime;
    this.tvNewsAuthor = tvNewsAuthor;
    this.tvNewsContent = tvNewsContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchDateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchDateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. A true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.item_search_date_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchDateItemBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out and is reported by its resource name.
    int id;
    // Lookups run in field order, so the reported id is always the earliest missing one. For
    // example, if tvDateStatus and tvNewsContent are both absent, only tvDateStatus is named.
    missingId: {
      id = R.id.gpDate;
      Group gpDate = ViewBindings.findChildViewById(rootView, id);
      if (gpDate == null) {
        break missingId;
      }

      id = R.id.gpNews;
      Group gpNews = ViewBindings.findChildViewById(rootView, id);
      if (gpNews == null) {
        break missingId;
      }

      id = R.id.imgDate;
      // The generic lookup returns whatever view carries this id, and the assignment throws
      // ClassCastException if that view is not a RoundedImageView.
      RoundedImageView imgDate = ViewBindings.findChildViewById(rootView, id);
      if (imgDate == null) {
        break missingId;
      }

      id = R.id.imgDateIcon;
      ImageView imgDateIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgDateIcon == null) {
        break missingId;
      }

      id = R.id.tvDateContent;
      TextView tvDateContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDateContent == null) {
        break missingId;
      }

      id = R.id.tvDateStatus;
      TextView tvDateStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDateStatus == null) {
        break missingId;
      }

      id = R.id.tvDateTime;
      TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tvNewsAuthor;
      TextView tvNewsAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsAuthor == null) {
        break missingId;
      }

      id = R.id.tvNewsContent;
      TextView tvNewsContent = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsContent == null) {
        break missingId;
      }

      // Reached only after all nine lookups return non-null. The ConstraintLayout cast still
      // throws if the root is some other type.
      return new ItemSearchDateItemBinding((ConstraintLayout) rootView, gpDate, gpNews, imgDate,
          imgDateIcon, tvDateContent, tvDateStatus, tvDateTime, tvNewsAuthor, tvNewsContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
