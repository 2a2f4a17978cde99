/*
 * Declares the password screen's view model, adding nothing to BaseViewModel.
 */
package com.lansatec.intenligenceportal.page.editpwd

import com.lansatec.lib.mvvm.kt.base.BaseViewModel

class EditPwdViewModel : BaseViewModel() {
}
