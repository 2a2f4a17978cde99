/*
 * View model with no state, returned by ProvidentFundAuthActivity's providerVMClass.
 */
package com.lansatec.intenligenceportal.page.auth.provident_fund

import com.lansatec.lib.mvvm.kt.base.BaseViewModel

class ProvidentFundAuthViewModel() : BaseViewModel() {
}
