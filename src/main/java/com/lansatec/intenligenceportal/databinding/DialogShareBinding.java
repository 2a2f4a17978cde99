/*
 * Collects the views of the dialog_share layout: a logo image, a title, two RecyclerViews, a
 * rating bar with rating text and a rate prompt, and a cancel label. Callers get a binding only
 * through inflate or bind. bind guarantees every field is non-null by throwing
 * NullPointerException at the first id it cannot resolve. Nothing here sets adapters, listeners or
 * rating values.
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
import com.makeramen.roundedimageview.RoundedImageView;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public final class DialogShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A rating bar from the materialratingbar library, resolved by its id like any other view.
   */
  @NonNull
  public final MaterialRatingBar mrbShare;

  @NonNull
  public final RoundedImageView rimgShareLogo;

  /**
   * rvShare and rvShareBottom are two separate lists, and each needs its own adapter and layout
   * manager before it shows items.
   */
  @NonNull
  public final RecyclerView rvShare;

  @NonNull
  public final RecyclerView rvShareBottom;

  @NonNull
  public final TextView tvGoRate;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvShareCancel;

  @NonNull
  public final TextView tvShareTitle;

  private DialogShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialRatingBar mrbShare, @NonNull RoundedImageView rimgShareLogo,
      @NonNull RecyclerView rvShare, @NonNull RecyclerView rvShareBottom,
      @NonNull TextView tvGoRate, @NonNull TextView tvRating, @NonNull TextView tvShareCancel,
      @NonNull TextView tvShareTitle) {
    this.rootView = rootView;
    this.mrbShare = mrbShare;
    this.rimgShareLogo = rimgShareLogo;
    this.rvShare = rvShare;
    this.rvShareBottom = rvShareBottom;
    this.tvGoRate = tvGoRate;
    this.tvRating = tvRating;
    this.tvShareCancel = tvShareCancel;
    this.tvShareTitle = tvShareTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params and never attaches the view. Attaching
    // happens next, only when requested, and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Eight lookups run in field order. The first failure, for example rvShareBottom, jumps out
    // with id still pointing to it, so the message names that view, and views found before it,
    // such as rvShare, are discarded.
    missingId: {
      id = R.id.mrbShare;
      MaterialRatingBar mrbShare = ViewBindings.findChildViewById(rootView, id);
      if (mrbShare == null) {
        break missingId;
      }

      id = R.id.rimgShareLogo;
      RoundedImageView rimgShareLogo = ViewBindings.findChildViewById(rootView, id);
      if (rimgShareLogo == null) {
        break missingId;
      }

      id = R.id.rvShare;
      RecyclerView rvShare = ViewBindings.findChildViewById(rootView, id);
      if (rvShare == null) {
        break missingId;
      }

      id = R.id.rvShareBottom;
      RecyclerView rvShareBottom = ViewBindings.findChildViewById(rootView, id);
      if (rvShareBottom == null) {
        break missingId;
      }

      id = R.id.tvGoRate;
      TextView tvGoRate = ViewBindings.findChildViewById(rootView, id);
      if (tvGoRate == null) {
        break missingId;
      }

      id = R.id.tvRating;
      TextView tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      id = R.id.tvShareCancel;
      TextView tvShareCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvShareCancel == null) {
        break missingId;
      }

      id = R.id.tvShareTitle;
      TextView tvShareTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShareTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another type makes bind throw
      // ClassCastException even when every child was found.
      return new DialogShareBinding((ConstraintLayout) rootView, mrbShare, rimgShareLogo, rvShare,
          rvShareBottom, tvGoRate, tvRating, tvShareCancel, tvShareTitle);
    }
    // Only reached through a break, so id is always the id of a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
