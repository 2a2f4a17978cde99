/*
 * Wraps the fragment_affairs layout, which exposes no child views: the binding keeps only its
 * LinearLayout root for getRoot. inflate and bind both end in the same constructor.
 */
package com.lansatec.intenligenceportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lansatec.intenligenceportal.R;

public final class FragmentAffairsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentAffairsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAffairsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAffairsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_affairs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAffairsBinding bind(@NonNull View rootView) {
    // No children are looked up, so the only check is on rootView itself. A null gives a
    // NullPointerException naming the parameter, and a root that is not a LinearLayout fails the
    // cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentAffairsBinding((LinearLayout) rootView);
  }
}
