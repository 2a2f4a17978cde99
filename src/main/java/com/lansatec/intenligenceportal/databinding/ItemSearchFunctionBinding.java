/*
 * Gives typed access to the logo ImageView and name TextView of R.layout.item_search_function.
 * Both inflate overloads delegate to bind, which checks the two ids in order and throws on the
 * first missing one. The resulting object holds fixed references and exposes the ConstraintLayout
 * root through getRoot.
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

public final class ItemSearchFunctionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgFuncLogo;

  @NonNull
  public final TextView tvFuncName;

  private ItemSearchFunctionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgFuncLogo, @NonNull TextView tvFuncName) {
    this.rootView = rootView;
    this.imgFuncLogo = imgFuncLogo;
    this.tvFuncName = tvFuncName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding afterwards keeps one path for both overloads, while the
    // parent still supplies its layout parameters.
    View root = inflater.inflate(R.layout.item_search_function, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchFunctionBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.imgFuncLogo;
      ImageView imgFuncLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgFuncLogo == null) {
        break missingId;
      }

      id = R.id.tvFuncName;
      TextView tvFuncName = ViewBindings.findChildViewById(rootView, id);
      if (tvFuncName == null) {
        break missingId;
      }

      return new ItemSearchFunctionBinding((ConstraintLayout) rootView, imgFuncLogo, tvFuncName);
    }
    // getResourceName gives the full package:type/entry form, so a missing tvFuncName is reported
    // as a name ending in id/tvFuncName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
