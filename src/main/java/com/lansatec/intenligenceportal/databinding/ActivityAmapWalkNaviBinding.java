/*
 * Binds the activity_amap_walk_navi layout: two ConstraintLayout containers, a GLSurfaceView, an
 * ImageView, an AMapNaviView and a CameraX PreviewView. Either inflate overload inflates the
 * layout and passes the root to bind. bind looks up each of the six children by id and stops at
 * the first one missing. The binding only holds references and calls no lifecycle or drawing
 * methods on these views, so starting and pausing them is left to whoever owns the binding.
 */
package com.lansatec.intenligenceportal.databinding;

import android.opengl.GLSurfaceView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.navi.AMapNaviView;
import com.lansatec.intenligenceportal.R;

public final class ActivityAmapWalkNaviBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as ConstraintLayout, so the view with this id in the layout must be one. The generic
   * return of findChildViewById is cast at the assignment, and a different class throws
   * ClassCastException instead of reporting it missing.
   */
  @NonNull
  public final ConstraintLayout cameraLayout;

  @NonNull
  public final GLSurfaceView glSurfaceView;

  @NonNull
  public final ImageView imModeSwitch;

  /**
   * Kept separate from cameraLayout, so the map and camera containers can be handled as
   * independent views.
   */
  @NonNull
  public final ConstraintLayout mapLayout;

  /**
   * The same navigation view instance for as long as the binding exists; the field is final and
   * set once in the constructor.
   */
  @NonNull
  public final AMapNaviView naviView;

  @NonNull
  public final PreviewView previewView;

  private ActivityAmapWalkNaviBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cameraLayout, @NonNull GLSurfaceView glSurfaceView,
      @NonNull ImageView imModeSwitch, @NonNull ConstraintLayout mapLayout,
      @NonNull AMapNaviView naviView, @NonNull PreviewView previewView) {
    this.rootView = rootView;
    this.cameraLayout = cameraLayout;
    this.glSurfaceView = glSurfaceView;
    this.imModeSwitch = imModeSwitch;
    this.mapLayout = mapLayout;
    this.naviView = naviView;
    this.previewView = previewView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAmapWalkNaviBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAmapWalkNaviBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the root comes back from inflate; addView attaches it afterwards
    // and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_amap_walk_navi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAmapWalkNaviBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The six lookups run in field order, and the first null breaks out with id set to that child.
    // For example, with naviView and previewView both absent, only naviView is named in the
    // exception.
    missingId: {
      id = R.id.cameraLayout;
      ConstraintLayout cameraLayout = ViewBindings.findChildViewById(rootView, id);
      if (cameraLayout == null) {
        break missingId;
      }

      id = R.id.glSurfaceView;
      GLSurfaceView glSurfaceView = ViewBindings.findChildViewById(rootView, id);
      if (glSurfaceView == null) {
        break missingId;
      }

      id = R.id.imModeSwitch;
      ImageView imModeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (imModeSwitch == null) {
        break missingId;
      }

      id = R.id.mapLayout;
      ConstraintLayout mapLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapLayout == null) {
        break missingId;
      }

      id = R.id.naviView;
      AMapNaviView naviView = ViewBindings.findChildViewById(rootView, id);
      if (naviView == null) {
        break missingId;
      }

      id = R.id.previewView;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      // The layout root itself must be a ConstraintLayout for this cast to succeed.
      return new ActivityAmapWalkNaviBinding((ConstraintLayout) rootView, cameraLayout,
          glSurfaceView, imModeSwitch, mapLayout, naviView, previewView);
    }
    // Converts the failing id into its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
