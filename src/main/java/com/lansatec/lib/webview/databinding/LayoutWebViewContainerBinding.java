/*
 * Gives typed access to the root and the three required children of the layout_web_view_container
 * layout: webView, errorView and fullVideo. inflate adds the root to the parent only on request
 * and then calls bind, which checks the children in that order and throws a NullPointerException
 * naming the first id without a view.
 */
package com.lansatec.lib.webview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lansatec.lib.basekit.view.NetworkAbsentView;
import com.lansatec.lib.webview.R;

/**
 * Binding for layout_web_view_container: the root View and one reference per child view that the code uses.
 */
public final class LayoutWebViewContainerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final WebView webView;

  @NonNull
  public final NetworkAbsentView errorView;

  @NonNull
  public final FrameLayout fullVideo;

  private LayoutWebViewContainerBinding(@NonNull View rootView, @NonNull WebView webView, @NonNull NetworkAbsentView errorView, @NonNull FrameLayout fullVideo) {
    this.rootView = rootView;
    this.webView = webView;
    this.errorView = errorView;
    this.fullVideo = fullVideo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWebViewContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, so the root gets no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWebViewContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_web_view_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWebViewContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.errorView;
      // The view type comes from the variable: a view with this id that is not a NetworkAbsentView
      // fails with a ClassCastException rather than the missing-view error.
      NetworkAbsentView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.fullVideo;
      FrameLayout fullVideo = ViewBindings.findChildViewById(rootView, id);
      if (fullVideo == null) {
        break missingId;
      }

      // Reached only when all three lookups returned a view.
      return new LayoutWebViewContainerBinding((View) rootView, webView, errorView, fullVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
