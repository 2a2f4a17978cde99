/*
 * Gives typed handles to the title view and the RecyclerView of the activity_setting_select
 * layout. inflate builds the view tree and passes its root to bind, which returns a binding only
 * when both ids are found and otherwise throws with the name of the missing one.
 */
package com.lansatec.intenligenceportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansatec.intenligenceportal.R;

public final class ActivitySettingSelectBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final View icTitle;

  public final RecyclerView recyclerView;

  private ActivitySettingSelectBinding(ConstraintLayout rootView, View icTitle,
      RecyclerView recyclerView) {
    this.rootView = rootView;
    this.icTitle = icTitle;
    this.recyclerView = recyclerView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivitySettingSelectBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySettingSelectBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached so the explicit addView below decides attachment and the layout's own root
    // is what gets bound.
    View root = inflater.inflate(R.layout.activity_setting_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySettingSelectBinding bind(View rootView) {
    int id;
    // The labeled block replaces nesting. Each failed lookup breaks straight past the block with
    // id left at the missing view's id, while success returns from inside, so the throw below is
    // reached only on failure.
    missingId: {
      id = R.id.icTitle;
      View icTitle = ViewBindings.findChildViewById(rootView, id);
      if (icTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivitySettingSelectBinding((ConstraintLayout) rootView, icTitle, recyclerView);
    }
    // If icTitle is missing, the message names icTitle and recyclerView is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
