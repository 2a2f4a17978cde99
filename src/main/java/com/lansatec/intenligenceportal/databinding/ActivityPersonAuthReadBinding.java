/*
 * Gives the person-auth-read layout typed references to its title view and its RecyclerView.
 * inflate builds the view tree and passes its root to bind. bind finds each child by id and calls
 * the private constructor only when both are found, so an instance never holds a null view. A
 * missing id aborts with a NullPointerException instead.
 */
package com.lansatec.intenligenceportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansatec.intenligenceportal.R;

public final class ActivityPersonAuthReadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View icTitle;

  @NonNull
  public final RecyclerView rvPersonAuth;

  private ActivityPersonAuthReadBinding(@NonNull ConstraintLayout rootView, @NonNull View icTitle,
      @NonNull RecyclerView rvPersonAuth) {
    this.rootView = rootView;
    this.icTitle = icTitle;
    this.rvPersonAuth = rvPersonAuth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonAuthReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonAuthReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent but attach=false, so it can take layout params from the parent
    // without adding the view. Attaching happens just below, so attachToParent=true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_person_auth_read, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonAuthReadBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried, so a break leaves the failing one for the message after the
    // block.
    missingId: {
      id = R.id.icTitle;
      View icTitle = ViewBindings.findChildViewById(rootView, id);
      if (icTitle == null) {
        break missingId;
      }

      id = R.id.rvPersonAuth;
      RecyclerView rvPersonAuth = ViewBindings.findChildViewById(rootView, id);
      if (rvPersonAuth == null) {
        break missingId;
      }

      // Because of this cast, a root that is not a ConstraintLayout throws ClassCastException even
      // when both children exist.
      return new ActivityPersonAuthReadBinding((ConstraintLayout) rootView, icTitle, rvPersonAuth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
