/*
 * Declares an empty ViewModel whose behaviour comes entirely from BaseViewModel.
 */
package com.lansatec.lib.webview

import com.lansatec.lib.mvvm.kt.base.BaseViewModel

class WebViewViewModel : BaseViewModel() {
}
