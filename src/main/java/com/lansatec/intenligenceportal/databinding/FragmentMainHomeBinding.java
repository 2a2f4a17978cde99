/*
 * Binds the fragment_main_home layout: three image views, a MessageBadge, a RecyclerView and a
 * SmartRefreshLayout under a ConstraintLayout root. inflate creates the tree with LayoutInflater
 * and passes the root to bind. bind resolves each child by id in declaration order and returns a
 * binding only when all six exist. The object then holds fixed references to those views, and
 * getRoot returns the root.
 */
package com.lansatec.intenligenceportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansatec.intenligenceportal.R;
import com.lansatec.intenligenceportal.view.messagebadge.MessageBadge;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMainHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgMainLogo;

  @NonNull
  public final ImageView imgMainSearch;

  @NonNull
  public final ImageView imgMainTitleBack;

  @NonNull
  public final MessageBadge msgBadge;

  @NonNull
  public final RecyclerView rvMainHome;

  @NonNull
  public final SmartRefreshLayout smrMainHome;

  private FragmentMainHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgMainLogo, @NonNull ImageView imgMainSearch,
      @NonNull ImageView imgMainTitleBack, @NonNull MessageBadge msgBadge,
      @NonNull RecyclerView rvMainHome, @NonNull SmartRefreshLayout smrMainHome) {
    this.rootView = rootView;
    this.imgMainLogo = imgMainLogo;
    this.imgMainSearch = imgMainSearch;
    this.imgMainTitleBack = imgMainTitleBack;
    this.msgBadge = msgBadge;
    this.rvMainHome = rvMainHome;
    this.smrMainHome = smrMainHome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params; attaching is done by addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_main_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Worked case: if msgBadge and rvMainHome are both absent, the three image lookups succeed,
    // the msgBadge lookup returns null, and the block is left with id equal to R.id.msgBadge.
    // rvMainHome and smrMainHome are never checked.
    missingId: {
      id = R.id.imgMainLogo;
      ImageView imgMainLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgMainLogo == null) {
        break missingId;
      }

      id = R.id.imgMainSearch;
      ImageView imgMainSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgMainSearch == null) {
        break missingId;
      }

      id = R.id.imgMainTitleBack;
      ImageView imgMainTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (imgMainTitleBack == null) {
        break missingId;
      }

      id = R.id.msgBadge;
      // The looked-up view is assigned to the declared type. A view with this id but of another
      // class fails with ClassCastException rather than the missing-view error.
      MessageBadge msgBadge = ViewBindings.findChildViewById(rootView, id);
      if (msgBadge == null) {
        break missingId;
      }

      id = R.id.rvMainHome;
      RecyclerView rvMainHome = ViewBindings.findChildViewById(rootView, id);
      if (rvMainHome == null) {
        break missingId;
      }

      id = R.id.smrMainHome;
      SmartRefreshLayout smrMainHome = ViewBindings.findChildViewById(rootView, id);
      if (smrMainHome == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. Argument order matches the
      // private constructor.
      return new FragmentMainHomeBinding((ConstraintLayout) rootView, imgMainLogo, imgMainSearch,
          imgMainTitleBack, msgBadge, rvMainHome, smrMainHome);
    }
    // Converts the failing int id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
