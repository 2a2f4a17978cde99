/*
 * Holds typed references to the icon, list and title views of R.layout.item_search_date. The two
 * inflate overloads feed bind, which is also usable on a view that is already inflated. bind
 * resolves every child before the constructor runs, so an instance exists only when all three
 * views were found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansatec.intenligenceportal.R;

public final class ItemSearchDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgDateIcon;

  @NonNull
  public final RecyclerView rvDate;

  @NonNull
  public final TextView tvDateTitle;

  private ItemSearchDateBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgDateIcon,
      @NonNull RecyclerView rvDate, @NonNull TextView tvDateTitle) {
    this.rootView = rootView;
    this.imgDateIcon = imgDateIcon;
    this.rvDate = rvDate;
    this.tvDateTitle = tvDateTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchDateBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchDateBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.imgDateIcon;
      ImageView imgDateIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgDateIcon == null) {
        break missingId;
      }

      id = R.id.rvDate;
      RecyclerView rvDate = ViewBindings.findChildViewById(rootView, id);
      if (rvDate == null) {
        break missingId;
      }

      id = R.id.tvDateTitle;
      TextView tvDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTitle == null) {
        break missingId;
      }

      return new ItemSearchDateBinding((ConstraintLayout) rootView, imgDateIcon, rvDate,
          tvDateTitle);
    }
    // If imgDateIcon and rvDate are found but tvDateTitle is not, id still holds R.id.tvDateTitle
    // at this point. The message therefore names that entry and not an earlier one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
