/*
 * Declares the data-binding contract for the activity_social_security_auth layout: final view
 * fields for its inputs, labels and dividers, and a bindable hasAuth variable. setHasAuth is
 * abstract, so a concrete subclass decides how a new value reaches the views; getHasAuth only
 * reads the stored field. The static inflate and bind methods defer to ViewDataBinding, which uses
 * the layout resource id to create that subclass. The overloads without a component fill one in
 * from DataBindingUtil.getDefaultComponent().
 */
package com.lansatec.intenligenceportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lansatec.intenligenceportal.R;

public abstract class ActivitySocialSecurityAuthBinding extends ViewDataBinding {
  public final EditText etSocialSecurityCardNum;

  public final EditText etSocialSecurityNum;

  public final View icTitle;

  public final TextView idCard;

  public final View line1;

  public final View line2;

  public final View line3;

  public final View line4;

  public final TextView name;

  public final TextView socialSecurityCardNum;

  public final TextView socialSecurityNum;

  public final TextView tvAuth;

  public final TextView tvIdCard;

  public final TextView tvName;

  @Bindable
  protected Boolean mHasAuth;

  /**
   * _localFieldCount tells the base class how many observable fields it must track for this
   * binding.
   */
  protected ActivitySocialSecurityAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSocialSecurityCardNum, EditText etSocialSecurityNum, View icTitle, TextView idCard,
      View line1, View line2, View line3, View line4, TextView name, TextView socialSecurityCardNum,
      TextView socialSecurityNum, TextView tvAuth, TextView tvIdCard, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSocialSecurityCardNum = etSocialSecurityCardNum;
    this.etSocialSecurityNum = etSocialSecurityNum;
    this.icTitle = icTitle;
    this.idCard = idCard;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.name = name;
    this.socialSecurityCardNum = socialSecurityCardNum;
    this.socialSecurityNum = socialSecurityNum;
    this.tvAuth = tvAuth;
    this.tvIdCard = tvIdCard;
    this.tvName = tvName;
  }

  /**
   * In ActivitySocialSecurityAuthBindingImpl this stores the value, marks it dirty and requests a
   * rebind, so the views change on the next binding pass rather than during the call.
   */
  public abstract void setHasAuth(Boolean hasAuth);

  /**
   * Returns the field as stored, including null; it does not apply the null-as-false rule used
   * when the views are updated.
   */
  public Boolean getHasAuth() {
    return mHasAuth;
  }

  public static ActivitySocialSecurityAuthBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySocialSecurityAuthBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout and binds it in one step, returning the binding for
    // R.layout.activity_social_security_auth typed as this class.
    return ViewDataBinding.<ActivitySocialSecurityAuthBinding>inflateInternal(inflater, R.layout.activity_social_security_auth, root, attachToRoot, component);
  }

  public static ActivitySocialSecurityAuthBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySocialSecurityAuthBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivitySocialSecurityAuthBinding>inflateInternal(inflater, R.layout.activity_social_security_auth, null, false, component);
  }

  public static ActivitySocialSecurityAuthBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySocialSecurityAuthBinding bind(View view,
      Object component) {
    // The cast is needed because the base bind returns the general ViewDataBinding type; the view
    // is bound against this layout's resource id.
    return (ActivitySocialSecurityAuthBinding)bind(component, view, R.layout.activity_social_security_auth);
  }
}
