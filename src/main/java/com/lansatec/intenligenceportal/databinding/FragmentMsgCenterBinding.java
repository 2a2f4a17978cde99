/*
 * Binds the fragment_msg_center layout: an included no-data layout, a RecyclerView and a
 * SmartRefreshLayout under a ConstraintLayout root. bind resolves each id in turn and wraps the
 * included layout in its own LayoutHasNodataBinding, so callers reach those views through
 * icNoData. inflate ends in the same bind.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMsgCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a view but the nested binding built from the view with id icNoData.
   */
  @NonNull
  public final LayoutHasNodataBinding icNoData;

  @NonNull
  public final RecyclerView rvMsgCenter;

  @NonNull
  public final SmartRefreshLayout srfMsgCenter;

  private FragmentMsgCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutHasNodataBinding icNoData, @NonNull RecyclerView rvMsgCenter,
      @NonNull SmartRefreshLayout srfMsgCenter) {
    this.rootView = rootView;
    this.icNoData = icNoData;
    this.rvMsgCenter = rvMsgCenter;
    this.srfMsgCenter = srfMsgCenter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMsgCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMsgCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_msg_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMsgCenterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.icNoData;
      // Found as a plain View, then handed to LayoutHasNodataBinding.bind below.
      View icNoData = ViewBindings.findChildViewById(rootView, id);
      if (icNoData == null) {
        break missingId;
      }
      // The nested bind runs before rvMsgCenter is looked up. Any exception it throws propagates
      // out of this method before the later ids are checked.
      LayoutHasNodataBinding binding_icNoData = LayoutHasNodataBinding.bind(icNoData);

      id = R.id.rvMsgCenter;
      RecyclerView rvMsgCenter = ViewBindings.findChildViewById(rootView, id);
      if (rvMsgCenter == null) {
        break missingId;
      }

      id = R.id.srfMsgCenter;
      SmartRefreshLayout srfMsgCenter = ViewBindings.findChildViewById(rootView, id);
      if (srfMsgCenter == null) {
        break missingId;
      }

      // The nested binding object, not the raw icNoData view, is stored. The cast requires a
      // ConstraintLayout root.
      return new FragmentMsgCenterBinding((ConstraintLayout) rootView, binding_icNoData, rvMsgCenter,
          srfMsgCenter);
    }
    // Names the first missing id of this layout in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
