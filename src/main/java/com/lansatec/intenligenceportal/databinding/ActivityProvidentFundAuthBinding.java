/*
 * Declares the data-binding form of the provident-fund auth screen: fourteen view fields plus a
 * bindable hasAuth value. Every inflate and bind overload ends in ViewDataBinding.inflateInternal
 * or bind with this layout id. The data-binding library then builds the concrete subclass, which
 * implements setHasAuth and maps the views into the constructor. Overloads without a component
 * pass DataBindingUtil.getDefaultComponent(); the deprecated ones take the component explicitly.
 */
package com.lansatec.intenligenceportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lansatec.intenligenceportal.R;

public abstract class ActivityProvidentFundAuthBinding extends ViewDataBinding {
  @NonNull
  public final EditText etFundCardNum;

  @NonNull
  public final TextView fundCardNum;

  @NonNull
  public final View icTitle;

  @NonNull
  public final TextView idCard;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView providentFundCenter;

  @NonNull
  public final TextView tvAuth;

  @NonNull
  public final TextView tvIdCard;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProvidentFundCenter;

  /**
   * Holds the last value given to setHasAuth. It stays null until one is set, and the subclass
   * reads it when rebinding.
   */
  @Bindable
  protected Boolean mHasAuth;

  protected ActivityProvidentFundAuthBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etFundCardNum, TextView fundCardNum, View icTitle,
      TextView idCard, View line1, View line2, View line3, View line4, TextView name,
      TextView providentFundCenter, TextView tvAuth, TextView tvIdCard, TextView tvName,
      TextView tvProvidentFundCenter) {
    // The base class keeps the binding component and the root. _localFieldCount sizes its table of
    // observed objects, and the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.etFundCardNum = etFundCardNum;
    this.fundCardNum = fundCardNum;
    this.icTitle = icTitle;
    this.idCard = idCard;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.name = name;
    this.providentFundCenter = providentFundCenter;
    this.tvAuth = tvAuth;
    this.tvIdCard = tvIdCard;
    this.tvName = tvName;
    this.tvProvidentFundCenter = tvProvidentFundCenter;
  }

  /**
   * Implemented by the concrete subclass, which stores the value in mHasAuth and marks it for the
   * next rebind.
   */
  public abstract void setHasAuth(@Nullable Boolean hasAuth);

  @Nullable
  public Boolean getHasAuth() {
    return mHasAuth;
  }

  @NonNull
  public static ActivityProvidentFundAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProvidentFundAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProvidentFundAuthBinding>inflateInternal(inflater, R.layout.activity_provident_fund_auth, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProvidentFundAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProvidentFundAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout params from a container until it is
    // added somewhere.
    return ViewDataBinding.<ActivityProvidentFundAuthBinding>inflateInternal(inflater, R.layout.activity_provident_fund_auth, null, false, component);
  }

  @NonNull
  public static ActivityProvidentFundAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProvidentFundAuthBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view instead of inflating one. The layout id tells the base class
    // which binding class to build for it.
    return (ActivityProvidentFundAuthBinding)bind(component, view, R.layout.activity_provident_fund_auth);
  }
}
