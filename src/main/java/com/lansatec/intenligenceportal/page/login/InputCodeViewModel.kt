/*
 * Declares the view model for the code-entry screen, which has no members.
 */
package com.lansatec.intenligenceportal.page.login

import com.lansatec.lib.mvvm.kt.base.BaseViewModel

class InputCodeViewModel : BaseViewModel() {



}
