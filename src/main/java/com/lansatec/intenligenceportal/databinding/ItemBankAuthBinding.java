/*
 * Wraps one bank-auth row: a ConstraintLayout root with an EditText and a TextView. Both inflate
 * overloads inflate the row and pass it to bind. bind looks up the two children in order and
 * returns a binding only when both exist, and otherwise throws naming the first absent view.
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

public final class ItemBankAuthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etBankValue;

  @NonNull
  public final TextView tvBankTitle;

  private ItemBankAuthBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etBankValue,
      @NonNull TextView tvBankTitle) {
    this.rootView = rootView;
    this.etBankValue = etBankValue;
    this.tvBankTitle = tvBankTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBankAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBankAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the row's own root. When attachToParent is true, the row is added to
    // parent by hand, so parent must be non-null.
    View root = inflater.inflate(R.layout.item_bank_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBankAuthBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If the EditText is missing, the break leaves id at R.id.etBankValue and the title is never
      // searched.
      id = R.id.etBankValue;
      EditText etBankValue = ViewBindings.findChildViewById(rootView, id);
      if (etBankValue == null) {
        break missingId;
      }

      id = R.id.tvBankTitle;
      TextView tvBankTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBankTitle == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed. A root of another type throws
      // ClassCastException here.
      return new ItemBankAuthBinding((ConstraintLayout) rootView, etBankValue, tvBankTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the missing view's full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
