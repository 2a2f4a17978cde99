/*
 * Wraps one about-us menu row: a ConstraintLayout root holding an ImageView and two TextViews.
 * Both inflate overloads inflate the row and pass it to bind. bind searches below the root for
 * each child in a fixed order and throws with the resource name of the first one missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansatec.intenligenceportal.R;

public final class ItemAboutUsMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgAboutUsMenuRight;

  @NonNull
  public final TextView tvAboutUsMenu;

  @NonNull
  public final TextView tvAboutUsRight;

  private ItemAboutUsMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgAboutUsMenuRight, @NonNull TextView tvAboutUsMenu,
      @NonNull TextView tvAboutUsRight) {
    this.rootView = rootView;
    this.imgAboutUsMenuRight = imgAboutUsMenuRight;
    this.tvAboutUsMenu = tvAboutUsMenu;
    this.tvAboutUsRight = tvAboutUsRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAboutUsMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAboutUsMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the row's own root. When attachToParent is true, the row is added to
    // parent by hand, so parent must be non-null.
    View root = inflater.inflate(R.layout.item_about_us_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAboutUsMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before each lookup. For example, if tvAboutUsMenu is absent, the image is
      // found, id becomes R.id.tvAboutUsMenu, and tvAboutUsRight is not searched.
      id = R.id.imgAboutUsMenuRight;
      ImageView imgAboutUsMenuRight = ViewBindings.findChildViewById(rootView, id);
      if (imgAboutUsMenuRight == null) {
        break missingId;
      }

      id = R.id.tvAboutUsMenu;
      TextView tvAboutUsMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutUsMenu == null) {
        break missingId;
      }

      id = R.id.tvAboutUsRight;
      TextView tvAboutUsRight = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutUsRight == null) {
        break missingId;
      }

      // The root is cast, not looked up, since the child search skips rootView. A root of another
      // type throws ClassCastException after all three lookups succeed.
      return new ItemAboutUsMenuBinding((ConstraintLayout) rootView, imgAboutUsMenuRight,
          tvAboutUsMenu, tvAboutUsRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException whose message ends with the missing view's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
