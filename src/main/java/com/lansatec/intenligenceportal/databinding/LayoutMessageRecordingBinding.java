/*
 * Inflates or wraps layout_message_recording, whose root is a RelativeLayout, and exposes two
 * ImageViews and a TextView from it as final fields. bind checks each required child in turn and
 * records the ID it is currently checking. Once all three are found it builds the instance through
 * the private constructor. Otherwise it throws with the name of the first missing ID. Both inflate
 * overloads end in bind, so every instance has passed these checks.
 */
package com.lansatec.intenligenceportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansatec.intenligenceportal.R;

public final class LayoutMessageRecordingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCancelImage;

  @NonNull
  public final ImageView ivRecordingDb;

  @NonNull
  public final TextView tvRecordingText;

  private LayoutMessageRecordingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCancelImage, @NonNull ImageView ivRecordingDb,
      @NonNull TextView tvRecordingText) {
    this.rootView = rootView;
    this.ivCancelImage = ivCancelImage;
    this.ivRecordingDb = ivRecordingDb;
    this.tvRecordingText = tvRecordingText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMessageRecordingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMessageRecordingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attaching happens below through
    // addView, so it depends on a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_message_recording, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMessageRecordingBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id set to the view being checked. For example, if
    // iv_recording_db is absent, id is R.id.iv_recording_db when control reaches the throw.
    missingId: {
      id = R.id.iv_cancel_image;
      ImageView ivCancelImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCancelImage == null) {
        break missingId;
      }

      id = R.id.iv_recording_db;
      ImageView ivRecordingDb = ViewBindings.findChildViewById(rootView, id);
      if (ivRecordingDb == null) {
        break missingId;
      }

      id = R.id.tv_recording_text;
      TextView tvRecordingText = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordingText == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout whose root has a different type fails here
      // with ClassCastException rather than with the missing-view error.
      return new LayoutMessageRecordingBinding((RelativeLayout) rootView, ivCancelImage,
          ivRecordingDb, tvRecordingText);
    }
    // The error path is reached only by a break. id then names the first child, in lookup order,
    // that findChildViewById could not find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
