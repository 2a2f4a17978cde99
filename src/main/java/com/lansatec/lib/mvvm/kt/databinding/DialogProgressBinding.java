/*
 * Inflates dialog_progress and finds its tvMessage child once, so callers reach the TextView
 * through a field instead of findViewById. Both inflate overloads end in bind. bind either returns
 * a binding that holds both views or throws when the layout lacks the id.
 */
package com.lansatec.lib.mvvm.kt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lansatec.lib.mvvm.kt.R;

/**
 * Binding for dialog_progress: the root View and one reference per child view that the code uses.
 */
public final class DialogProgressBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvMessage;

  private DialogProgressBinding(@NonNull View rootView, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the XML root are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater attaches nothing, so the root itself comes back and is added afterwards when
    // asked. attachToParent true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProgressBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of the labeled block past the return, to the shared error path.
    missingId: {
      id = R.id.tvMessage;
      // Searches below rootView, so tvMessage may sit at any depth under the root.
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      return new DialogProgressBinding((View) rootView, tvMessage);
    }
    // getResourceName gives the package-qualified name, so the message points at the exact id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
