package com.lansatec.lib.webview.interfaces

import com.lansatec.lib.webview.BaseJavascriptInterface

/**
 * Exposes the BaseJavascriptInterface object that an implementer provides.
 */
interface IWebViewJavaMethodInterface {
   val javaMethodInterface: BaseJavascriptInterface
}
