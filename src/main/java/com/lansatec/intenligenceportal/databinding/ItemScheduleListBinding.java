/*
 * Binds a schedule list row with nine required children: an inner content container, a rounded
 * image, five text views for followers, content, status, time and title, and two plain views.
 * inflate creates the layout and hands it to bind, which checks each child by id in declaration
 * order. The first absent child aborts the bind with its resource name, so a row either binds
 * fully or not at all. Callers then work through the public fields.
 */
package com.lansatec.intenligenceportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansatec.intenligenceportal.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemScheduleListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Distinct from rootView: this is a nested ConstraintLayout found by id inside the root.
   */
  @NonNull
  public final ConstraintLayout ctContent;

  @NonNull
  public final RoundedImageView rimgContent;

  @NonNull
  public final TextView tvFollowers;

  @NonNull
  public final TextView tvScheduleContent;

  @NonNull
  public final TextView tvScheduleStatus;

  @NonNull
  public final TextView tvScheduleTime;

  @NonNull
  public final TextView tvScheduleTitle;

  /**
   * Typed only as View, so callers get no widget-specific methods on vIcon or vIconClock.
   */
  @NonNull
  public final View vIcon;

  @NonNull
  public final View vIconClock;

  private ItemScheduleListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctContent, @NonNull RoundedImageView rimgContent,
      @NonNull TextView tvFollowers, @NonNull TextView tvScheduleContent,
      @NonNull TextView tvScheduleStatus, @NonNull TextView tvScheduleTime,
      @NonNull TextView tvScheduleTitle, @NonNull View vIcon, @NonNull View vIconClock) {
    this.rootView = rootView;
    this.ctContent = ctContent;
    this.rimgContent = rimgContent;
    this.tvFollowers = tvFollowers;
    this.tvScheduleContent = tvScheduleContent;
    this.tvScheduleStatus = tvScheduleStatus;
    this.tvScheduleTime = tvScheduleTime;
    this.tvScheduleTitle = tvScheduleTitle;
    this.vIcon = vIcon;
    this.vIconClock = vIconClock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScheduleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScheduleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added only when asked. With attachToParent true, a null
    // parent throws on addView.
    View root = inflater.inflate(R.layout.item_schedule_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScheduleListBinding bind(@NonNull View rootView) {
    int id;
    // The order matters only for the message. If ctContent and vIcon are both missing, id is still
    // ctContent when the break happens, so ctContent is the name reported.
    missingId: {
      id = R.id.ctContent;
      ConstraintLayout ctContent = ViewBindings.findChildViewById(rootView, id);
      if (ctContent == null) {
        break missingId;
      }

      id = R.id.rimgContent;
      RoundedImageView rimgContent = ViewBindings.findChildViewById(rootView, id);
      if (rimgContent == null) {
        break missingId;
      }

      id = R.id.tvFollowers;
      TextView tvFollowers = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowers == null) {
        break missingId;
      }

      id = R.id.tvScheduleContent;
      TextView tvScheduleContent = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleContent == null) {
        break missingId;
      }

      id = R.id.tvScheduleStatus;
      TextView tvScheduleStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleStatus == null) {
        break missingId;
      }

      id = R.id.tvScheduleTime;
      TextView tvScheduleTime = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleTime == null) {
        break missingId;
      }

      id = R.id.tvScheduleTitle;
      TextView tvScheduleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleTitle == null) {
        break missingId;
      }

      id = R.id.vIcon;
      // The lookup needs no type beyond View here, so any widget carrying this id satisfies the
      // check.
      View vIcon = ViewBindings.findChildViewById(rootView, id);
      if (vIcon == null) {
        break missingId;
      }

      id = R.id.vIconClock;
      View vIconClock = ViewBindings.findChildViewById(rootView, id);
      if (vIconClock == null) {
        break missingId;
      }

      // All nine children were found. The root cast throws if the root is not a ConstraintLayout.
      return new ItemScheduleListBinding((ConstraintLayout) rootView, ctContent, rimgContent,
          tvFollowers, tvScheduleContent, tvScheduleStatus, tvScheduleTime, tvScheduleTitle, vIcon,
          vIconClock);
    }
    // Runs only after a break. The numeric id is turned into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
