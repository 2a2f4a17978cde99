package com.lansatec.intenligenceportal.page.auth.frountdetect

import com.lansatec.lib.mvvm.kt.base.BaseViewModel

/**
 * Adds nothing to BaseViewModel and only serves as LiveDetectActivity's view model.
 */
class LiveDetectViewModel : BaseViewModel() {

}
