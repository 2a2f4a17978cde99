/*
 * Binds the activity_live_auth layout to ten typed, final view fields, including two
 * ConstraintLayout Groups and a CameraX PreviewView. Either inflate overload produces a tree and
 * passes it to bind. bind searches the root for each id in field order and calls the private
 * constructor once all ten are found. When a view is missing, the NullPointerException it throws
 * carries that view's resource name, and no binding object is created.
 */
package com.lansatec.intenligenceportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansatec.intenligenceportal.R;

public final class ActivityLiveAuthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Visibility set on a Group is applied to each view it references, so gPreview and gShot each
   * switch a set of views with one call.
   */
  @NonNull
  public final Group gPreview;

  @NonNull
  public final Group gShot;

  @NonNull
  public final View icTitle;

  @NonNull
  public final ImageView imgAim;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final ImageView imgOk;

  @NonNull
  public final ImageView imgPreview;

  @NonNull
  public final ImageView imgTakePhoto;

  /**
   * A CameraX PreviewView, the surface a camera preview use case draws into. bind only finds it;
   * nothing here starts a camera.
   */
  @NonNull
  public final PreviewView pvLiveAuth;

  @NonNull
  public final TextView tvAuthHint;

  private ActivityLiveAuthBinding(@NonNull ConstraintLayout rootView, @NonNull Group gPreview,
      @NonNull Group gShot, @NonNull View icTitle, @NonNull ImageView imgAim,
      @NonNull ImageView imgCancel, @NonNull ImageView imgOk, @NonNull ImageView imgPreview,
      @NonNull ImageView imgTakePhoto, @NonNull PreviewView pvLiveAuth,
      @NonNull TextView tvAuthHint) {
    this.rootView = rootView;
    this.gPreview = gPreview;
    this.gShot = gShot;
    this.icTitle = icTitle;
    this.imgAim = imgAim;
    this.imgCancel = imgCancel;
    this.imgOk = imgOk;
    this.imgPreview = imgPreview;
    this.imgTakePhoto = imgTakePhoto;
    this.pvLiveAuth = pvLiveAuth;
    this.tvAuthHint = tvAuthHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching. The detached tree is then bound the same way as in
    // the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView, so the inflater's result stays the layout root. With
    // attachToParent true, a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_live_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveAuthBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing, keeping its id.
    int id;
    // With gShot missing, the break fires after gPreview is found, id holds R.id.gShot, and the
    // other eight views are not searched.
    missingId: {
      id = R.id.gPreview;
      Group gPreview = ViewBindings.findChildViewById(rootView, id);
      if (gPreview == null) {
        break missingId;
      }

      id = R.id.gShot;
      Group gShot = ViewBindings.findChildViewById(rootView, id);
      if (gShot == null) {
        break missingId;
      }

      id = R.id.icTitle;
      View icTitle = ViewBindings.findChildViewById(rootView, id);
      if (icTitle == null) {
        break missingId;
      }

      id = R.id.imgAim;
      ImageView imgAim = ViewBindings.findChildViewById(rootView, id);
      if (imgAim == null) {
        break missingId;
      }

      id = R.id.imgCancel;
      ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.imgOk;
      ImageView imgOk = ViewBindings.findChildViewById(rootView, id);
      if (imgOk == null) {
        break missingId;
      }

      id = R.id.imgPreview;
      ImageView imgPreview = ViewBindings.findChildViewById(rootView, id);
      if (imgPreview == null) {
        break missingId;
      }

      id = R.id.imgTakePhoto;
      ImageView imgTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgTakePhoto == null) {
        break missingId;
      }

      id = R.id.pvLiveAuth;
      PreviewView pvLiveAuth = ViewBindings.findChildViewById(rootView, id);
      if (pvLiveAuth == null) {
        break missingId;
      }

      id = R.id.tvAuthHint;
      TextView tvAuthHint = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthHint == null) {
        break missingId;
      }

      // Argument order must follow the constructor, where five ImageView parameters sit side by
      // side. The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new ActivityLiveAuthBinding((ConstraintLayout) rootView, gPreview, gShot, icTitle,
          imgAim, imgCancel, imgOk, imgPreview, imgTakePhoto, pvLiveAuth, tvAuthHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
