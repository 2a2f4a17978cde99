/*
 * Binds the eight children of R.layout.item_search_news: an icon, a view named more, a Group with
 * its image and text, a RecyclerView, and two TextViews. inflate produces the view tree, and bind
 * resolves each child by id in the order the fields are declared. The private constructor only
 * stores what bind found, so the single way to get an instance is a bind that found every view.
 * getRoot returns the ConstraintLayout that bind was given.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansatec.intenligenceportal.R;

public final class ItemSearchNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgNewsIcon;

  @NonNull
  public final ImageView more;

  /**
   * noData is a ConstraintLayout Group, so changing its visibility changes every view the layout
   * places in it at once.
   */
  @NonNull
  public final Group noData;

  @NonNull
  public final ImageView noDataImg;

  @NonNull
  public final TextView noDataTv;

  @NonNull
  public final RecyclerView rvServiceNews;

  @NonNull
  public final TextView selectDate;

  @NonNull
  public final TextView tvNewsTitle;

  private ItemSearchNewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgNewsIcon, @NonNull ImageView more, @NonNull Group noData,
      @NonNull ImageView noDataImg, @NonNull TextView noDataTv,
      @NonNull RecyclerView rvServiceNews, @NonNull TextView selectDate,
      @NonNull TextView tvNewsTitle) {
    this.rootView = rootView;
    this.imgNewsIcon = imgNewsIcon;
    this.more = more;
    this.noData = noData;
    this.noDataImg = noDataImg;
    this.noDataTv = noDataTv;
    this.rvServiceNews = rvServiceNews;
    this.selectDate = selectDate;
    this.tvNewsTitle = tvNewsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. When attachToParent is true, parent must be non-null because addView is
    // called on it.
    View root = inflater.inflate(R.layout.item_search_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchNewsBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out and is reported by its resource name.
    int id;
    // All eight ids are required. A layout lacking, for example, selectDate makes bind throw
    // instead of leaving that field null, so every public field can be used without a null check.
    missingId: {
      id = R.id.imgNewsIcon;
      ImageView imgNewsIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgNewsIcon == null) {
        break missingId;
      }

      id = R.id.more;
      ImageView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.noData;
      Group noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.noDataImg;
      ImageView noDataImg = ViewBindings.findChildViewById(rootView, id);
      if (noDataImg == null) {
        break missingId;
      }

      id = R.id.noDataTv;
      TextView noDataTv = ViewBindings.findChildViewById(rootView, id);
      if (noDataTv == null) {
        break missingId;
      }

      id = R.id.rvServiceNews;
      RecyclerView rvServiceNews = ViewBindings.findChildViewById(rootView, id);
      if (rvServiceNews == null) {
        break missingId;
      }

      id = R.id.selectDate;
      TextView selectDate = ViewBindings.findChildViewById(rootView, id);
      if (selectDate == null) {
        break missingId;
      }

      id = R.id.tvNewsTitle;
      TextView tvNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      // The root itself is never looked up by id but is cast, so a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new ItemSearchNewsBinding((ConstraintLayout) rootView, imgNewsIcon, more, noData,
          noDataImg, noDataTv, rvServiceNews, selectDate, tvNewsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
