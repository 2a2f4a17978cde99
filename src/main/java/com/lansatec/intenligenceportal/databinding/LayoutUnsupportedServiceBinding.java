/*
 * Wraps the layout_unsupported_service layout and keeps its root as a plain View with no children
 * exposed. inflate creates the view and passes it to bind. bind rejects null and otherwise stores
 * the view for getRoot.
 */
package com.lansatec.intenligenceportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lansatec.intenligenceportal.R;

public final class LayoutUnsupportedServiceBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private LayoutUnsupportedServiceBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUnsupportedServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUnsupportedServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the explicit addView below, not by the inflater. A parent is therefore
    // required only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_unsupported_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUnsupportedServiceBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No cast is made here because the root is kept as a plain View. Whatever view type the
    // layout's root has, bind accepts it.
    return new LayoutUnsupportedServiceBinding(rootView);
  }
}
