/*
 * Binds the activity_walk_navi layout, whose root ConstraintLayout holds two further
 * ConstraintLayouts, two ImageViews, a FrameLayout and a camera PreviewView from
 * androidx.camera.view. Either inflate overload builds the tree and hands its root to bind. bind
 * then resolves the six children by id in the order the fields are declared and constructs the
 * binding only if all of them are present. Each field has a concrete widget type, and the generic
 * lookup casts to that type on assignment. As a result, a mismatch in the layout surfaces as a
 * ClassCastException inside bind. A missing id instead ends in a NullPointerException carrying the
 * resource name.
 */
package com.lansatec.intenligenceportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansatec.intenligenceportal.R;

public final class ActivityWalkNaviBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * cameraLayout and mapLayout are both ConstraintLayouts below the root; their own children, such
   * as previewView and mapViewHolder, are still reached by searching from the root rather than
   * from these containers.
   */
  @NonNull
  public final ConstraintLayout cameraLayout;

  @NonNull
  public final ImageView imModeSwitch;

  @NonNull
  public final ImageView ivArIndicator;

  @NonNull
  public final ConstraintLayout mapLayout;

  /**
   * Held as a FrameLayout, so whatever sits under this id must be a FrameLayout or a subclass of
   * one.
   */
  @NonNull
  public final FrameLayout mapViewHolder;

  /**
   * Typed as the androidx camera PreviewView; bind fails if the layout supplies any other class
   * under this id.
   */
  @NonNull
  public final PreviewView previewView;

  private ActivityWalkNaviBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cameraLayout, @NonNull ImageView imModeSwitch,
      @NonNull ImageView ivArIndicator, @NonNull ConstraintLayout mapLayout,
      @NonNull FrameLayout mapViewHolder, @NonNull PreviewView previewView) {
    this.rootView = rootView;
    this.cameraLayout = cameraLayout;
    this.imModeSwitch = imModeSwitch;
    this.ivArIndicator = ivArIndicator;
    this.mapLayout = mapLayout;
    this.mapViewHolder = mapViewHolder;
    this.previewView = previewView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalkNaviBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalkNaviBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view the layout root, which bind casts. The manual
    // attach afterwards requires parent to be non-null when the flag is true.
    View root = inflater.inflate(R.layout.activity_walk_navi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalkNaviBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.cameraLayout;
      // Each lookup searches the tree under rootView, so nesting depth does not matter as long as
      // the id exists somewhere below the root.
      ConstraintLayout cameraLayout = ViewBindings.findChildViewById(rootView, id);
      if (cameraLayout == null) {
        break missingId;
      }

      id = R.id.imModeSwitch;
      ImageView imModeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (imModeSwitch == null) {
        break missingId;
      }

      id = R.id.ivArIndicator;
      ImageView ivArIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivArIndicator == null) {
        break missingId;
      }

      id = R.id.mapLayout;
      ConstraintLayout mapLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapLayout == null) {
        break missingId;
      }

      id = R.id.mapViewHolder;
      FrameLayout mapViewHolder = ViewBindings.findChildViewById(rootView, id);
      if (mapViewHolder == null) {
        break missingId;
      }

      id = R.id.previewView;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout at the top of activity_walk_navi.
      return new ActivityWalkNaviBinding((ConstraintLayout) rootView, cameraLayout, imModeSwitch,
          ivArIndicator, mapLayout, mapViewHolder, previewView);
    }
    // Built only on the break path, naming the first of the six ids that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
