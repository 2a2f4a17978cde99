/*
 * Binds the fragment_main_mine layout: a ConstraintLayout Group, two image views, a MessageBadge,
 * a RoundedImageView, a RecyclerView and five text views, all under a ConstraintLayout root.
 * inflate builds the tree and forwards it to bind, which resolves the eleven children by id in
 * declaration order. The binding is constructed only when every one is found. The fields are final
 * and set once, so a binding keeps pointing at the same view objects for as long as it is held.
 */
package com.lansatec.intenligenceportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansatec.intenligenceportal.R;
import com.lansatec.intenligenceportal.view.messagebadge.MessageBadge;
import com.makeramen.roundedimageview.RoundedImageView;

public final class FragmentMainMineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group draws nothing itself; its visibility is applied by the parent
   * ConstraintLayout to the views it references.
   */
  @NonNull
  public final Group cgpMineLogin;

  @NonNull
  public final ImageView imgEdit;

  @NonNull
  public final ImageView imgMineAuth;

  @NonNull
  public final MessageBadge msgBadge;

  @NonNull
  public final RoundedImageView rimgMineAvatar;

  @NonNull
  public final RecyclerView rvMineMenu;

  @NonNull
  public final TextView tvIsAuth;

  @NonNull
  public final TextView tvMineDoLogin;

  @NonNull
  public final TextView tvMineName;

  @NonNull
  public final TextView tvMineTitle;

  @NonNull
  public final TextView tvNoAuth;

  private FragmentMainMineBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group cgpMineLogin, @NonNull ImageView imgEdit, @NonNull ImageView imgMineAuth,
      @NonNull MessageBadge msgBadge, @NonNull RoundedImageView rimgMineAvatar,
      @NonNull RecyclerView rvMineMenu, @NonNull TextView tvIsAuth,
      @NonNull TextView tvMineDoLogin, @NonNull TextView tvMineName, @NonNull TextView tvMineTitle,
      @NonNull TextView tvNoAuth) {
    this.rootView = rootView;
    this.cgpMineLogin = cgpMineLogin;
    this.imgEdit = imgEdit;
    this.imgMineAuth = imgMineAuth;
    this.msgBadge = msgBadge;
    this.rimgMineAvatar = rimgMineAvatar;
    this.rvMineMenu = rvMineMenu;
    this.tvIsAuth = tvIsAuth;
    this.tvMineDoLogin = tvMineDoLogin;
    this.tvMineName = tvMineName;
    this.tvMineTitle = tvMineTitle;
    this.tvNoAuth = tvNoAuth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here. addView below attaches the root and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_main_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainMineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With eleven checks, the reported id is always the first missing one in field order. An
    // absent tvMineName is reported only if the eight lookups before it succeed; if imgEdit is
    // also missing, the error names imgEdit instead.
    missingId: {
      id = R.id.cgpMineLogin;
      // The Group is looked up like any other view, since it sits in the hierarchy under the root.
      Group cgpMineLogin = ViewBindings.findChildViewById(rootView, id);
      if (cgpMineLogin == null) {
        break missingId;
      }

      id = R.id.imgEdit;
      ImageView imgEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgEdit == null) {
        break missingId;
      }

      id = R.id.imgMineAuth;
      ImageView imgMineAuth = ViewBindings.findChildViewById(rootView, id);
      if (imgMineAuth == null) {
        break missingId;
      }

      // The lookup is scoped to this rootView, so the msgBadge id resolves to this layout's badge
      // even though FragmentMainHomeBinding uses the same id name.
      id = R.id.msgBadge;
      MessageBadge msgBadge = ViewBindings.findChildViewById(rootView, id);
      if (msgBadge == null) {
        break missingId;
      }

      id = R.id.rimgMineAvatar;
      RoundedImageView rimgMineAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rimgMineAvatar == null) {
        break missingId;
      }

      id = R.id.rvMineMenu;
      RecyclerView rvMineMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvMineMenu == null) {
        break missingId;
      }

      id = R.id.tvIsAuth;
      TextView tvIsAuth = ViewBindings.findChildViewById(rootView, id);
      if (tvIsAuth == null) {
        break missingId;
      }

      id = R.id.tvMineDoLogin;
      TextView tvMineDoLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvMineDoLogin == null) {
        break missingId;
      }

      id = R.id.tvMineName;
      TextView tvMineName = ViewBindings.findChildViewById(rootView, id);
      if (tvMineName == null) {
        break missingId;
      }

      id = R.id.tvMineTitle;
      TextView tvMineTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMineTitle == null) {
        break missingId;
      }

      id = R.id.tvNoAuth;
      TextView tvNoAuth = ViewBindings.findChildViewById(rootView, id);
      if (tvNoAuth == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root, and the eleven views are passed in the
      // constructor's parameter order.
      return new FragmentMainMineBinding((ConstraintLayout) rootView, cgpMineLogin, imgEdit,
          imgMineAuth, msgBadge, rimgMineAvatar, rvMineMenu, tvIsAuth, tvMineDoLogin, tvMineName,
          tvMineTitle, tvNoAuth);
    }
    // The int id of the first missing view is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
