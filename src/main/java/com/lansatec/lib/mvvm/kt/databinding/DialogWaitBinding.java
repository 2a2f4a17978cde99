/*
 * Gives typed access to the imgLoading ImageView of dialog_wait. Every path, whether through an
 * inflate overload or from a view inflated elsewhere, goes through bind, which fails at once,
 * naming the missing id.
 */
package com.lansatec.lib.mvvm.kt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lansatec.lib.mvvm.kt.R;

/**
 * Binding for dialog_wait: the root View and one reference per child view that the code uses.
 */
public final class DialogWaitBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imgLoading;

  private DialogWaitBinding(@NonNull View rootView, @NonNull ImageView imgLoading) {
    this.rootView = rootView;
    this.imgLoading = imgLoading;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWaitBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the root is returned rather than the parent. It is added by
    // hand when asked, and a null parent with attachToParent true throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_wait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWaitBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and reaches the error that names the id.
    missingId: {
      id = R.id.imgLoading;
      // Looks only below rootView, at any depth. A root that itself carries the id is not matched.
      ImageView imgLoading = ViewBindings.findChildViewById(rootView, id);
      if (imgLoading == null) {
        break missingId;
      }

      return new DialogWaitBinding((View) rootView, imgLoading);
    }
    // The package-qualified resource name makes the message identify the exact missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
