/*
 * Binds the activity_bank_auth layout's header view, RecyclerView and TextView to final fields. An
 * instance comes either from inflate, which inflates the layout and hands the root to bind, or
 * from bind on an existing root. bind verifies all three children before construction, and a
 * missing child raises NullPointerException naming its id.
 */
package com.lansatec.intenligenceportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansatec.intenligenceportal.R;

public final class ActivityBankAuthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View icTitle;

  @NonNull
  public final RecyclerView rvBanAuth;

  @NonNull
  public final TextView tvBanAuthAuth;

  /**
   * Only bind calls this, after every lookup has succeeded, so the fields are never null.
   */
  private ActivityBankAuthBinding(@NonNull ConstraintLayout rootView, @NonNull View icTitle,
      @NonNull RecyclerView rvBanAuth, @NonNull TextView tvBanAuthAuth) {
    this.rootView = rootView;
    this.icTitle = icTitle;
    this.rvBanAuth = rvBanAuth;
    this.tvBanAuthAuth = tvBanAuthAuth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns this layout's root; the parent, if present, only
    // shapes its layout params. addView then attaches it on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_bank_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankAuthBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The checks follow icTitle, rvBanAuth, tvBanAuthAuth order. For example, when rvBanAuth and
    // tvBanAuthAuth are both missing, id holds rvBanAuth's id at the break.
    missingId: {
      id = R.id.icTitle;
      View icTitle = ViewBindings.findChildViewById(rootView, id);
      if (icTitle == null) {
        break missingId;
      }

      id = R.id.rvBanAuth;
      RecyclerView rvBanAuth = ViewBindings.findChildViewById(rootView, id);
      if (rvBanAuth == null) {
        break missingId;
      }

      id = R.id.tvBanAuthAuth;
      TextView tvBanAuthAuth = ViewBindings.findChildViewById(rootView, id);
      if (tvBanAuthAuth == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityBankAuthBinding((ConstraintLayout) rootView, icTitle, rvBanAuth,
          tvBanAuthAuth);
    }
    // Reports the id as a resource name so the missing view can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
