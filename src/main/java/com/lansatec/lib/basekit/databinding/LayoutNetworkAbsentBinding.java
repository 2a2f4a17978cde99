/*
 * Binds the views of the network-absent layout to typed final fields: a ConstraintLayout root
 * holding a refresh button, a guideline, an image and two text views. Both inflate methods end in
 * bind, which looks up every child by ID once. It either returns a complete binding or throws, so
 * a caller never gets a binding with a null field.
 */
package com.lansatec.lib.basekit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.lansatec.lib.basekit.R;

public final class LayoutNetworkAbsentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnRefresh;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imgAbsent;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView subMessage;

  private LayoutNetworkAbsentBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnRefresh,
      @NonNull Guideline guideline, @NonNull ImageView imgAbsent, @NonNull TextView message,
      @NonNull TextView subMessage) {
    this.rootView = rootView;
    this.btnRefresh = btnRefresh;
    this.guideline = guideline;
    this.imgAbsent = imgAbsent;
    this.message = message;
    this.subMessage = subMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNetworkAbsentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNetworkAbsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use the parent's layout params while attaching
    // is done below; when attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_network_absent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNetworkAbsentBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still names the first view that was not
    // found.
    int id;
    missingId: {
      id = R.id.btnRefresh;
      Button btnRefresh = (Button) rootView.findViewById(id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = (Guideline) rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.imgAbsent;
      ImageView imgAbsent = (ImageView) rootView.findViewById(id);
      if (imgAbsent == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = (TextView) rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.subMessage;
      TextView subMessage = (TextView) rootView.findViewById(id);
      if (subMessage == null) {
        break missingId;
      }

      // The cast needs the bound view to be the layout's root ConstraintLayout, not one of its
      // children.
      return new LayoutNetworkAbsentBinding((ConstraintLayout) rootView, btnRefresh, guideline,
          imgAbsent, message, subMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if a layout has no subMessage view, only the last check fails and the message
    // ends with that ID's full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
