/*
 * Empty view model for the real-name screen, adding nothing to BaseViewModel.
 */
package com.lansatec.intenligenceportal.page.auth.verified

import com.lansatec.lib.mvvm.kt.base.BaseViewModel

class VerifiedViewModel : BaseViewModel() {
}
