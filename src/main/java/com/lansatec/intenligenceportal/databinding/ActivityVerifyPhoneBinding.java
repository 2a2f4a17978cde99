/*
 * Wraps the inflated activity_verify_phone layout and holds its root ConstraintLayout plus nine
 * children: one EditText, five TextViews and three plain Views. Data flows one way: inflate builds
 * the view tree, bind finds each child by id and passes them all to the private constructor, and
 * the fields then give typed access without further lookups. Each lookup is checked before the
 * next, so the binding exists only when every view is present. A missing view ends bind with a
 * NullPointerException naming that view's resource. The same R.id.icTitle id is also looked up by
 * other bindings in this package.
 */
package com.lansatec.intenligenceportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansatec.intenligenceportal.R;

public final class ActivityVerifyPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etFindPwdCode;

  @NonNull
  public final View icTitle;

  @NonNull
  public final TextView tvFindPwdCode;

  @NonNull
  public final TextView tvFindPwdGetCode;

  @NonNull
  public final TextView tvFindPwdPhone;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  /**
   * Stores the views exactly as bind found them; the constructor itself does no checks, which is
   * why it is private and reached only through bind.
   */
  private ActivityVerifyPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etFindPwdCode, @NonNull View icTitle, @NonNull TextView tvFindPwdCode,
      @NonNull TextView tvFindPwdGetCode, @NonNull TextView tvFindPwdPhone,
      @NonNull TextView tvNext, @NonNull TextView tvPhone, @NonNull View vLine1,
      @NonNull View vLine2) {
    this.rootView = rootView;
    this.etFindPwdCode = etFindPwdCode;
    this.icTitle = icTitle;
    this.tvFindPwdCode = tvFindPwdCode;
    this.tvFindPwdGetCode = tvFindPwdGetCode;
    this.tvFindPwdPhone = tvFindPwdPhone;
    this.tvNext = tvNext;
    this.tvPhone = tvPhone;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root itself. Attaching afterwards by
    // hand means a true flag with a null parent cannot work.
    View root = inflater.inflate(R.layout.activity_verify_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyPhoneBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // The single id variable is overwritten before each lookup, so when the block breaks it
      // always holds the id that just came back null.
      id = R.id.etFindPwdCode;
      EditText etFindPwdCode = ViewBindings.findChildViewById(rootView, id);
      if (etFindPwdCode == null) {
        break missingId;
      }

      id = R.id.icTitle;
      View icTitle = ViewBindings.findChildViewById(rootView, id);
      if (icTitle == null) {
        break missingId;
      }

      id = R.id.tvFindPwdCode;
      TextView tvFindPwdCode = ViewBindings.findChildViewById(rootView, id);
      if (tvFindPwdCode == null) {
        break missingId;
      }

      // tvFindPwdGetCode and tvFindPwdCode are distinct ids; both must exist, and a layout with
      // only one of them fails on the other.
      id = R.id.tvFindPwdGetCode;
      TextView tvFindPwdGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvFindPwdGetCode == null) {
        break missingId;
      }

      id = R.id.tvFindPwdPhone;
      TextView tvFindPwdPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvFindPwdPhone == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.vLine1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.vLine2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException even
      // when every child was found.
      return new ActivityVerifyPhoneBinding((ConstraintLayout) rootView, etFindPwdCode, icTitle,
          tvFindPwdCode, tvFindPwdGetCode, tvFindPwdPhone, tvNext, tvPhone, vLine1, vLine2);
    }
    // Reached only through a break, so id names a missing view and never the last one checked by
    // default.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
