/*
 * Binds the activity_im layout to eleven typed, final view fields. Among them are two project
 * widgets, AudioRecordButton and SpeakKindPopup, alongside platform views and a RecyclerView.
 * Inflating goes through bind, which looks up every id under the root and builds the object
 * through the private constructor only after all eleven are found. The first missing id ends
 * binding with a NullPointerException that names it. getRoot returns the outer ConstraintLayout;
 * bottomButtons and rightBtnGroup are separate nested ConstraintLayouts found beneath it.
 */
package com.lansatec.intenligenceportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansatec.intenligenceportal.R;
import com.lansatec.intenligenceportal.page.ai.im.widget.AudioRecordButton;
import com.lansatec.intenligenceportal.page.ai.im.widget.SpeakKindPopup;

public final class ActivityImBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomButtons;

  @NonNull
  public final AudioRecordButton btnPressSpeak;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final EditText etInput;

  /**
   * Typed as a plain View, so whatever view class sits at icTitle in the layout is accepted.
   */
  @NonNull
  public final View icTitle;

  @NonNull
  public final ImageView imageDoll;

  @NonNull
  public final ImageView ivSwitchSpeakKind;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final ConstraintLayout rightBtnGroup;

  @NonNull
  public final RecyclerView rvChatList;

  @NonNull
  public final SpeakKindPopup switchSpeakKind;

  private ActivityImBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomButtons, @NonNull AudioRecordButton btnPressSpeak,
      @NonNull Button btnSend, @NonNull EditText etInput, @NonNull View icTitle,
      @NonNull ImageView imageDoll, @NonNull ImageView ivSwitchSpeakKind,
      @NonNull ImageView ivVoice, @NonNull ConstraintLayout rightBtnGroup,
      @NonNull RecyclerView rvChatList, @NonNull SpeakKindPopup switchSpeakKind) {
    this.rootView = rootView;
    this.bottomButtons = bottomButtons;
    this.btnPressSpeak = btnPressSpeak;
    this.btnSend = btnSend;
    this.etInput = etInput;
    this.icTitle = icTitle;
    this.imageDoll = imageDoll;
    this.ivSwitchSpeakKind = ivSwitchSpeakKind;
    this.ivVoice = ivVoice;
    this.rightBtnGroup = rightBtnGroup;
    this.rvChatList = rvChatList;
    this.switchSpeakKind = switchSpeakKind;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached and added by hand when asked, so the value given to bind is
    // the layout's own root rather than parent. attachToParent set to true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_im, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing, keeping its id.
    int id;
    // The id is set before each lookup, so after a break it still points at the view that was not
    // found. If etInput is missing, the first three views are found and icTitle onward are never
    // searched.
    missingId: {
      id = R.id.bottomButtons;
      ConstraintLayout bottomButtons = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtons == null) {
        break missingId;
      }

      id = R.id.btnPressSpeak;
      // The lookup result is cast to AudioRecordButton on assignment. The layout must declare that
      // class, or a subclass, at btnPressSpeak, or a ClassCastException is thrown here.
      AudioRecordButton btnPressSpeak = ViewBindings.findChildViewById(rootView, id);
      if (btnPressSpeak == null) {
        break missingId;
      }

      id = R.id.btnSend;
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.etInput;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.icTitle;
      View icTitle = ViewBindings.findChildViewById(rootView, id);
      if (icTitle == null) {
        break missingId;
      }

      id = R.id.imageDoll;
      ImageView imageDoll = ViewBindings.findChildViewById(rootView, id);
      if (imageDoll == null) {
        break missingId;
      }

      id = R.id.ivSwitchSpeakKind;
      ImageView ivSwitchSpeakKind = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchSpeakKind == null) {
        break missingId;
      }

      id = R.id.ivVoice;
      ImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.rightBtnGroup;
      ConstraintLayout rightBtnGroup = ViewBindings.findChildViewById(rootView, id);
      if (rightBtnGroup == null) {
        break missingId;
      }

      id = R.id.rvChatList;
      RecyclerView rvChatList = ViewBindings.findChildViewById(rootView, id);
      if (rvChatList == null) {
        break missingId;
      }

      id = R.id.switchSpeakKind;
      // The same cast rule as the record button applies: a view at switchSpeakKind that is not a
      // SpeakKindPopup throws ClassCastException rather than reaching the null check.
      SpeakKindPopup switchSpeakKind = ViewBindings.findChildViewById(rootView, id);
      if (switchSpeakKind == null) {
        break missingId;
      }

      // Argument order must match the constructor. bottomButtons and rightBtnGroup share a type,
      // as do the three image views, so a swap would compile and bind the wrong views.
      return new ActivityImBinding((ConstraintLayout) rootView, bottomButtons, btnPressSpeak,
          btnSend, etInput, icTitle, imageDoll, ivSwitchSpeakKind, ivVoice, rightBtnGroup,
          rvChatList, switchSpeakKind);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
