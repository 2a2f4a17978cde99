/*
 * Binds the title-bar layout to typed final fields: a RelativeLayout root with back and right
 * icons, a menus container, a title, a back-hint text and a right-side text. Either inflate path
 * hands the new view to bind. bind resolves all six children in a fixed order and throws on the
 * first missing one, so a binding is built only when every field can be filled.
 */
package com.lansatec.lib.basekit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lansatec.lib.basekit.R;

public final class LayoutTitlebarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRight;

  /**
   * The view with this ID must be a ConstraintLayout in the layout file; any other view type makes
   * the cast in bind throw ClassCastException.
   */
  @NonNull
  public final ConstraintLayout menus;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvBackHint;

  @NonNull
  public final TextView tvRight;

  private LayoutTitlebarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivRight, @NonNull ConstraintLayout menus, @NonNull TextView title,
      @NonNull TextView tvBackHint, @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivRight = ivRight;
    this.menus = menus;
    this.title = title;
    this.tvBackHint = tvBackHint;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitlebarBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards keeps the parent's layout
    // params; attachToParent true with a null parent throws in addView.
    View root = inflater.inflate(R.layout.layout_titlebar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitlebarBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, so the exception after the labeled block can name the
    // view that was missing.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = (ImageView) rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.menus;
      ConstraintLayout menus = (ConstraintLayout) rootView.findViewById(id);
      if (menus == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvBackHint;
      TextView tvBackHint = (TextView) rootView.findViewById(id);
      if (tvBackHint == null) {
        break missingId;
      }

      // This lookup uses the ID tv_Right as spelled, with a capital R, unlike iv_right above.
      id = R.id.tv_Right;
      TextView tvRight = (TextView) rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      return new LayoutTitlebarBinding((RelativeLayout) rootView, ivBack, ivRight, menus, title,
          tvBackHint, tvRight);
    }
    // getResourceName turns the int ID back into its package:type/name form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
