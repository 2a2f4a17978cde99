/*
 * Wraps the item_greenland_info layout so callers get its root ConstraintLayout and the
 * tvGreenLandContent text view as typed fields. Either inflate overload creates the view tree and
 * hands it to bind, which looks up the child and builds the holder. bind can also be called
 * directly on a view that was inflated elsewhere.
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

public final class ItemGreenlandInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvGreenLandContent;

  private ItemGreenlandInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvGreenLandContent) {
    this.rootView = rootView;
    this.tvGreenLandContent = tvGreenLandContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGreenlandInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGreenlandInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so inflation can use its layout params; the view is not attached
    // here. The add below happens only when attachToParent is true, so a true flag needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_greenland_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGreenlandInfoBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.tvGreenLandContent;
      TextView tvGreenLandContent = ViewBindings.findChildViewById(rootView, id);
      if (tvGreenLandContent == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new ItemGreenlandInfoBinding((ConstraintLayout) rootView, tvGreenLandContent);
    }
    // getResourceName returns the full name in package:type/entry form, e.g.
    // com.lansatec.intenligenceportal:id/tvGreenLandContent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
