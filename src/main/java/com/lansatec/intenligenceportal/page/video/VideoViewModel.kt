/*
 * Holds no state or logic; it fills `VideoActivity`'s `BaseActivity` view-model type.
 */
package com.lansatec.intenligenceportal.page.video

import com.lansatec.lib.mvvm.kt.base.BaseViewModel

class VideoViewModel : BaseViewModel() {

}
