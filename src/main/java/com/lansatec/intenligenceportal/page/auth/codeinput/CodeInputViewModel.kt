/*
 * Declares a view model that adds nothing to BaseViewModel.
 */
package com.lansatec.intenligenceportal.page.auth.codeinput

import com.lansatec.lib.mvvm.kt.base.BaseViewModel

class CodeInputViewModel : BaseViewModel()
