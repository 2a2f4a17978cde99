/*
 * Binds a place search result row, exposing a street text view and a title text view alongside the
 * root. Both inflate overloads end in bind, which looks up the street view and then the title
 * view, and reports the first missing one by resource name.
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

public final class ItemPoiSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvPoiStreet;

  @NonNull
  public final TextView tvPoiTitle;

  private ItemPoiSearchBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvPoiStreet,
      @NonNull TextView tvPoiTitle) {
    this.rootView = rootView;
    this.tvPoiStreet = tvPoiStreet;
    this.tvPoiTitle = tvPoiTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPoiSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPoiSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view afterwards lets the same code serve detached rows,
    // where parent may be null, and attached rows, where it must not be.
    View root = inflater.inflate(R.layout.item_poi_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPoiSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvPoiStreet;
      TextView tvPoiStreet = ViewBindings.findChildViewById(rootView, id);
      if (tvPoiStreet == null) {
        break missingId;
      }

      id = R.id.tvPoiTitle;
      TextView tvPoiTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPoiTitle == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. The root must be a ConstraintLayout for this
      // cast.
      return new ItemPoiSearchBinding((ConstraintLayout) rootView, tvPoiStreet, tvPoiTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
