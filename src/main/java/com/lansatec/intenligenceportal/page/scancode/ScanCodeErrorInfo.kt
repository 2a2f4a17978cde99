/*
 * Message text and image resource shown when a scan cannot proceed.
 */
package com.lansatec.intenligenceportal.page.scancode

data class ScanCodeErrorInfo(val message: String, val imgId: Int)
