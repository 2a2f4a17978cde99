/*
 * Empty view model for the affairs fragment that takes all of its behavior from BaseViewModel.
 */
package com.lansatec.intenligenceportal.page.main.affairs

import com.lansatec.lib.mvvm.kt.base.BaseViewModel

class AffairsFragmentViewModel : BaseViewModel()
