/*
 * Empty view model that WarnFragmentDialog supplies through providerVMClass; it keeps no state.
 */
package com.lansatec.intenligenceportal.dialog

import com.lansatec.lib.mvvm.kt.base.BaseViewModel

class WarnFragmentViewModel : BaseViewModel() {
}
