/*
 * Declares an empty view model for the account-cancellation entry screen.
 */
package com.lansatec.intenligenceportal.page.logout

import com.lansatec.lib.mvvm.kt.base.BaseViewModel

class FaceLogoutViewModel : BaseViewModel() {

}
