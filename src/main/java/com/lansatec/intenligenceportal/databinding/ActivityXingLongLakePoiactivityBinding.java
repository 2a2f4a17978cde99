/*
 * Binds the activity_xing_long_lake_poiactivity layout, whose root is a ConstraintLayout with a
 * MapView from com.amap.api.maps, a View, an ImageView and a TextView. inflate builds the view
 * tree and hands its root to bind. bind resolves the four children by id and, only when all four
 * are found, passes them to the private constructor. A missing child instead makes bind throw a
 * NullPointerException with that child's resource name.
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

import com.amap.api.maps.MapView;
import com.lansatec.intenligenceportal.R;

public final class ActivityXingLongLakePoiactivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as com.amap.api.maps.MapView, so the layout must declare that exact class or a subclass
   * under bmapView.
   */
  @NonNull
  public final MapView bmapView;

  @NonNull
  public final View icTitle;

  @NonNull
  public final ImageView img;

  /**
   * topView is a TextView despite its name; bind casts it to TextView, and any other class under
   * this id fails there.
   */
  @NonNull
  public final TextView topView;

  private ActivityXingLongLakePoiactivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull MapView bmapView, @NonNull View icTitle, @NonNull ImageView img,
      @NonNull TextView topView) {
    this.rootView = rootView;
    this.bmapView = bmapView;
    this.icTitle = icTitle;
    this.img = img;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityXingLongLakePoiactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityXingLongLakePoiactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached by the inflater so that the returned view is the layout root;
    // attaching below needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_xing_long_lake_poiactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityXingLongLakePoiactivityBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // The map is looked up first, so if it and later views are all missing, the message names
      // bmapView.
      id = R.id.bmapView;
      MapView bmapView = ViewBindings.findChildViewById(rootView, id);
      if (bmapView == null) {
        break missingId;
      }

      id = R.id.icTitle;
      View icTitle = ViewBindings.findChildViewById(rootView, id);
      if (icTitle == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.topView;
      TextView topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // Succeeds only when the root is a ConstraintLayout; other root types throw
      // ClassCastException here.
      return new ActivityXingLongLakePoiactivityBinding((ConstraintLayout) rootView, bmapView,
          icTitle, img, topView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
