/*
 * Wraps a view tree inflated from R.layout.item_search and gives typed access to its RecyclerView
 * and two TextViews, so callers need no repeated id lookups. Both inflate overloads end in bind.
 * bind finds each required child by id and throws at the first one that is absent; otherwise it
 * builds the instance through the private constructor. Every reference is fixed at construction,
 * and getRoot returns the same ConstraintLayout the children were found under.
 */
package com.lansatec.intenligenceportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansatec.intenligenceportal.R;

public final class ItemSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvItemSearch;

  @NonNull
  public final TextView tvSearchNoMore;

  @NonNull
  public final TextView tvSearchTitle;

  private ItemSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvItemSearch, @NonNull TextView tvSearchNoMore,
      @NonNull TextView tvSearchTitle) {
    this.rootView = rootView;
    this.rvItemSearch = rvItemSearch;
    this.tvSearchNoMore = tvSearchNoMore;
    this.tvSearchTitle = tvSearchTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so the parent only supplies layout parameters.
    // Attaching happens separately below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.rvItemSearch;
      RecyclerView rvItemSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvItemSearch == null) {
        break missingId;
      }

      id = R.id.tvSearchNoMore;
      TextView tvSearchNoMore = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchNoMore == null) {
        break missingId;
      }

      id = R.id.tvSearchTitle;
      TextView tvSearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when all
      // three children were found.
      return new ItemSearchBinding((ConstraintLayout) rootView, rvItemSearch, tvSearchNoMore,
          tvSearchTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
