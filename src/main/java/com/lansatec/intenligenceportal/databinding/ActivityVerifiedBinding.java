/*
 * Wraps the inflated activity_verified layout and holds its root ConstraintLayout and eight child
 * views, two of them editable text fields. Both inflate overloads inflate without attaching,
 * optionally add the root to the parent, and then hand the root to bind. bind resolves every child
 * by its R.id in declaration order and constructs the binding only when all eight are present.
 * Otherwise it throws a NullPointerException whose message carries the resource name of the first
 * id that failed. The constructor is private, so bind is the only way an instance is made.
 */
package com.lansatec.intenligenceportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansatec.intenligenceportal.R;

public final class ActivityVerifiedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * findChildViewById returns a generic type that is cast where it is assigned, so a view of
   * another class under this id fails in bind with ClassCastException rather than at first use.
   */
  @NonNull
  public final EditText etCard;

  @NonNull
  public final EditText etName;

  /**
   * icTitle is held only as a plain View, so nothing narrower is required of the view under that
   * id.
   */
  @NonNull
  public final View icTitle;

  @NonNull
  public final TextView tvCardTitle;

  @NonNull
  public final TextView tvNameTitle;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  private ActivityVerifiedBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etCard,
      @NonNull EditText etName, @NonNull View icTitle, @NonNull TextView tvCardTitle,
      @NonNull TextView tvNameTitle, @NonNull TextView tvNext, @NonNull View vLine1,
      @NonNull View vLine2) {
    this.rootView = rootView;
    this.etCard = etCard;
    this.etName = etName;
    this.icTitle = icTitle;
    this.tvCardTitle = tvCardTitle;
    this.tvNameTitle = tvNameTitle;
    this.tvNext = tvNext;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifiedBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the returned view the layout root; attaching is done below only on
    // request and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_verified, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifiedBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // Lookups run etCard, etName, icTitle, tvCardTitle, tvNameTitle, tvNext, vLine1, vLine2. If
      // etName and vLine2 were both absent, only etName would appear in the message, since the
      // block stops at the first null.
      id = R.id.etCard;
      EditText etCard = ViewBindings.findChildViewById(rootView, id);
      if (etCard == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.icTitle;
      View icTitle = ViewBindings.findChildViewById(rootView, id);
      if (icTitle == null) {
        break missingId;
      }

      id = R.id.tvCardTitle;
      TextView tvCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTitle == null) {
        break missingId;
      }

      id = R.id.tvNameTitle;
      TextView tvNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTitle == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.vLine1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.vLine2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      return new ActivityVerifiedBinding((ConstraintLayout) rootView, etCard, etName, icTitle,
          tvCardTitle, tvNameTitle, tvNext, vLine1, vLine2);
    }
    // getResourceName turns the int id into its package:type/name form for the message; the lookup
    // runs only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
