/*
 * Gives typed access to the root and the two required text views, baidu and amap, of the
 * dialog_choose_map layout. inflate always goes through bind, which looks up baidu and then amap
 * and throws a NullPointerException naming the first one not found.
 */
package com.lansatec.lib.webview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lansatec.lib.webview.R;

/**
 * Binding for dialog_choose_map: the root View and one reference per child view that the code uses.
 */
public final class DialogChooseMapBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView baidu;

  @NonNull
  public final TextView amap;

  /**
   * Only bind calls this, after both lookups have found a view.
   */
  private DialogChooseMapBinding(@NonNull View rootView, @NonNull TextView baidu, @NonNull TextView amap) {
    this.rootView = rootView;
    this.baidu = baidu;
    this.amap = amap;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout parameters here; adding the root to it is a separate
    // step taken when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_choose_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseMapBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.baidu;
      TextView baidu = ViewBindings.findChildViewById(rootView, id);
      if (baidu == null) {
        break missingId;
      }

      id = R.id.amap;
      TextView amap = ViewBindings.findChildViewById(rootView, id);
      if (amap == null) {
        break missingId;
      }

      return new DialogChooseMapBinding((View) rootView, baidu, amap);
    }
    // Reached only by a break, when id holds the first of the two ids that had no view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
