/*
 * Keeps the views of the item_students_guide layout, a ConstraintLayout root plus four required
 * children, in final fields so callers skip repeated lookups. Both inflate overloads end in bind,
 * which finds each child by ID in a fixed order and either builds the binding or throws, naming
 * the first ID it could not find.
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
import com.lansatec.lib.basekit.view.RadiusImageView;

public final class ItemStudentsGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusImageView img;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvNewsAuthor;

  /**
   * Private, so bind is the only route to an instance and every field always holds a view that was
   * found.
   */
  private ItemStudentsGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusImageView img, @NonNull TextView time, @NonNull TextView title,
      @NonNull TextView tvNewsAuthor) {
    this.rootView = rootView;
    this.img = img;
    this.time = time;
    this.title = title;
    this.tvNewsAuthor = tvNewsAuthor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudentsGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudentsGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent can still supply layout params, then attaches by
    // hand; attachToParent true thus needs a non-null parent.
    View root = inflater.inflate(R.layout.item_students_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudentsGuideBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.img;
      RadiusImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvNewsAuthor;
      TextView tvNewsAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsAuthor == null) {
        break missingId;
      }

      return new ItemStudentsGuideBinding((ConstraintLayout) rootView, img, time, title,
          tvNewsAuthor);
    }
    // Example: img found but time missing leaves id at R.id.time, so the message names time, and
    // title and tvNewsAuthor are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
