/*
 * Empty view model for SuggestResDialog, which supplies the disposables its countdown uses.
 */
package com.lansatec.intenligenceportal.page.suggest

import com.lansatec.lib.mvvm.kt.base.BaseViewModel

class SuggestResDialogViewModel : BaseViewModel()
