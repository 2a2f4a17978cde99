/*
 * Gives typed access to the root and the five required child views of the activity_webview layout.
 * Both inflate overloads inflate without attaching and hand the root to bind; bind looks each
 * child up by id in a fixed order and either builds the binding or throws a NullPointerException
 * naming the first id not found.
 */
package com.lansatec.lib.webview.databinding;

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
import com.lansatec.lib.webview.R;

/**
 * Binding for activity_webview: the root View and one reference per child view that the code uses.
 */
public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvBackHint;

  /**
   * Private, so every instance comes from bind and all five fields are non-null.
   */
  private ActivityWebviewBinding(@NonNull View rootView, @NonNull RelativeLayout titleLayout, @NonNull ImageView ivBack, @NonNull ImageView ivRight, @NonNull TextView title, @NonNull TextView tvBackHint) {
    this.rootView = rootView;
    this.titleLayout = titleLayout;
    this.ivBack = ivBack;
    this.ivRight = ivRight;
    this.title = title;
    this.tvBackHint = tvBackHint;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root; attaching here would return
    // parent instead, which bind would then search.
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves in id the one that failed: with
    // ivRight absent, id is R.id.ivRight and the checks for title and tvBackHint never run.
    missingId: {
      id = R.id.titleLayout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvBackHint;
      TextView tvBackHint = ViewBindings.findChildViewById(rootView, id);
      if (tvBackHint == null) {
        break missingId;
      }

      return new ActivityWebviewBinding((View) rootView, titleLayout, ivBack, ivRight, title, tvBackHint);
    }
    // getResourceName gives the full package:type/entry form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
