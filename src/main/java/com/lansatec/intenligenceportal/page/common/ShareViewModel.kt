/*
 * Empty view model that the share dialog names as its view model class.
 */
package com.lansatec.intenligenceportal.page.common

import com.lansatec.lib.mvvm.kt.base.BaseViewModel

class ShareViewModel : BaseViewModel()
