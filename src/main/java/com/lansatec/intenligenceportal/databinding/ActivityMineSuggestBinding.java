/*
 * Holds the views of the activity_mine_suggest layout, among them two checkboxes, two text inputs,
 * a RecyclerView and a Guideline, as non-null public fields. The inflate overloads build the tree
 * from the layout resource and pass its root to bind. bind looks up each child by ID in a fixed
 * order and constructs the binding only when all fifteen are found; otherwise it throws, naming
 * the first absent view. The constructor is private, so bind is the only way an instance is made.
 */
package com.lansatec.intenligenceportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansatec.intenligenceportal.R;

public final class ActivityMineSuggestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbSuggest;

  @NonNull
  public final AppCompatCheckBox cbSuggestQuestion;

  @NonNull
  public final ConstraintLayout ctSuggest;

  @NonNull
  public final ConstraintLayout ctSuggestPhone;

  @NonNull
  public final EditText etSuggest;

  @NonNull
  public final EditText etSuggestPhone;

  /**
   * A Guideline only positions other views and draws nothing, yet bind still requires one under
   * this ID.
   */
  @NonNull
  public final Guideline glCenter;

  @NonNull
  public final View icTitle;

  /**
   * Stored as found; this class sets no adapter or layout manager on it, so the caller must supply
   * both.
   */
  @NonNull
  public final RecyclerView rvUploadPic;

  @NonNull
  public final TextView toManual;

  @NonNull
  public final TextView tvPostSuggestNow;

  @NonNull
  public final TextView tvSuggest;

  @NonNull
  public final TextView tvSuggestLength;

  @NonNull
  public final TextView tvSuggestPhoneTitle;

  @NonNull
  public final TextView tvSuggestQuestion;

  /**
   * Parameter order follows the alphabetical order of the field names and must match the argument
   * order in the return statement of bind.
   */
  private ActivityMineSuggestBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox cbSuggest, @NonNull AppCompatCheckBox cbSuggestQuestion,
      @NonNull ConstraintLayout ctSuggest, @NonNull ConstraintLayout ctSuggestPhone,
      @NonNull EditText etSuggest, @NonNull EditText etSuggestPhone, @NonNull Guideline glCenter,
      @NonNull View icTitle, @NonNull RecyclerView rvUploadPic, @NonNull TextView toManual,
      @NonNull TextView tvPostSuggestNow, @NonNull TextView tvSuggest,
      @NonNull TextView tvSuggestLength, @NonNull TextView tvSuggestPhoneTitle,
      @NonNull TextView tvSuggestQuestion) {
    this.rootView = rootView;
    this.cbSuggest = cbSuggest;
    this.cbSuggestQuestion = cbSuggestQuestion;
    this.ctSuggest = ctSuggest;
    this.ctSuggestPhone = ctSuggestPhone;
    this.etSuggest = etSuggest;
    this.etSuggestPhone = etSuggestPhone;
    this.glCenter = glCenter;
    this.icTitle = icTitle;
    this.rvUploadPic = rvUploadPic;
    this.toManual = toManual;
    this.tvPostSuggestNow = tvPostSuggestNow;
    this.tvSuggest = tvSuggest;
    this.tvSuggestLength = tvSuggestLength;
    this.tvSuggestPhoneTitle = tvSuggestPhoneTitle;
    this.tvSuggestQuestion = tvSuggestQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout passed to bind, the top of the bound tree.
    return rootView;
  }

  @NonNull
  public static ActivityMineSuggestBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root has no parent until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout's own root; a non-null parent still supplies
    // the layout params for that root.
    View root = inflater.inflate(R.layout.activity_mine_suggest, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineSuggestBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each failed lookup breaks out of this block to the throw below; the return inside is reached
    // only once all fifteen lookups succeed.
    missingId: {
      id = R.id.cbSuggest;
      // The lookup's type is inferred from this variable, so a view of another class under this ID
      // fails the assignment with a ClassCastException instead of breaking out.
      AppCompatCheckBox cbSuggest = ViewBindings.findChildViewById(rootView, id);
      if (cbSuggest == null) {
        break missingId;
      }

      id = R.id.cbSuggestQuestion;
      AppCompatCheckBox cbSuggestQuestion = ViewBindings.findChildViewById(rootView, id);
      if (cbSuggestQuestion == null) {
        break missingId;
      }

      id = R.id.ctSuggest;
      ConstraintLayout ctSuggest = ViewBindings.findChildViewById(rootView, id);
      if (ctSuggest == null) {
        break missingId;
      }

      id = R.id.ctSuggestPhone;
      ConstraintLayout ctSuggestPhone = ViewBindings.findChildViewById(rootView, id);
      if (ctSuggestPhone == null) {
        break missingId;
      }

      id = R.id.etSuggest;
      EditText etSuggest = ViewBindings.findChildViewById(rootView, id);
      if (etSuggest == null) {
        break missingId;
      }

      id = R.id.etSuggestPhone;
      EditText etSuggestPhone = ViewBindings.findChildViewById(rootView, id);
      if (etSuggestPhone == null) {
        break missingId;
      }

      id = R.id.glCenter;
      Guideline glCenter = ViewBindings.findChildViewById(rootView, id);
      if (glCenter == null) {
        break missingId;
      }

      id = R.id.icTitle;
      View icTitle = ViewBindings.findChildViewById(rootView, id);
      if (icTitle == null) {
        break missingId;
      }

      id = R.id.rvUploadPic;
      RecyclerView rvUploadPic = ViewBindings.findChildViewById(rootView, id);
      if (rvUploadPic == null) {
        break missingId;
      }

      id = R.id.toManual;
      TextView toManual = ViewBindings.findChildViewById(rootView, id);
      if (toManual == null) {
        break missingId;
      }

      id = R.id.tvPostSuggestNow;
      TextView tvPostSuggestNow = ViewBindings.findChildViewById(rootView, id);
      if (tvPostSuggestNow == null) {
        break missingId;
      }

      id = R.id.tvSuggest;
      TextView tvSuggest = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggest == null) {
        break missingId;
      }

      id = R.id.tvSuggestLength;
      TextView tvSuggestLength = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestLength == null) {
        break missingId;
      }

      id = R.id.tvSuggestPhoneTitle;
      TextView tvSuggestPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestPhoneTitle == null) {
        break missingId;
      }

      id = R.id.tvSuggestQuestion;
      TextView tvSuggestQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestQuestion == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root class throws
      // ClassCastException here even though every child was found.
      return new ActivityMineSuggestBinding((ConstraintLayout) rootView, cbSuggest,
          cbSuggestQuestion, ctSuggest, ctSuggestPhone, etSuggest, etSuggestPhone, glCenter, icTitle,
          rvUploadPic, toManual, tvPostSuggestNow, tvSuggest, tvSuggestLength, tvSuggestPhoneTitle,
          tvSuggestQuestion);
    }
    // id still holds the failed lookup's ID; for example, if etSuggestPhone is missing, the
    // lookups from glCenter onward never run and only etSuggestPhone's resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
