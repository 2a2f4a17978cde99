/*
 * Binds the controlwindow layout, whose root is a LinearLayout holding three Buttons, a nested
 * LinearLayout and a RecyclerView. inflate builds the tree and hands its root to bind. bind finds
 * each child by its R.id and builds the binding only when all five are present. The ids use
 * snake_case while the fields use camelCase, so R.id.gone_views becomes goneViews and
 * R.id.recycle_view becomes recycleView. A missing id makes bind throw a NullPointerException
 * carrying that id's resource name.
 */
package com.lansatec.intenligenceportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansatec.intenligenceportal.R;

public final class ControlwindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button button;

  /**
   * A LinearLayout nested under the root LinearLayout; bind only finds it and does not touch its
   * children.
   */
  @NonNull
  public final LinearLayout goneViews;

  @NonNull
  public final Button naviuiClose;

  /**
   * Typed as the androidx RecyclerView, so the layout must use that class or a subclass under
   * recycle_view.
   */
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final Button settingBtn;

  private ControlwindowBinding(@NonNull LinearLayout rootView, @NonNull Button button,
      @NonNull LinearLayout goneViews, @NonNull Button naviuiClose,
      @NonNull RecyclerView recycleView, @NonNull Button settingBtn) {
    this.rootView = rootView;
    this.button = button;
    this.goneViews = goneViews;
    this.naviuiClose = naviuiClose;
    this.recycleView = recycleView;
    this.settingBtn = settingBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ControlwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ControlwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so inflate returns the layout root rather than parent. A true flag calls
    // addView on parent, which therefore must not be null.
    View root = inflater.inflate(R.layout.controlwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ControlwindowBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // Order of checks is button, gone_views, naviui_close, recycle_view, setting_btn; only the
      // first missing one is reported.
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.gone_views;
      LinearLayout goneViews = ViewBindings.findChildViewById(rootView, id);
      if (goneViews == null) {
        break missingId;
      }

      id = R.id.naviui_close;
      Button naviuiClose = ViewBindings.findChildViewById(rootView, id);
      if (naviuiClose == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.setting_btn;
      Button settingBtn = ViewBindings.findChildViewById(rootView, id);
      if (settingBtn == null) {
        break missingId;
      }

      // All five lookups succeeded; the remaining requirement is that the root is a LinearLayout,
      // or this cast throws.
      return new ControlwindowBinding((LinearLayout) rootView, button, goneViews, naviuiClose,
          recycleView, settingBtn);
    }
    // Converts the failing int id into its full resource name so the message shows which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
