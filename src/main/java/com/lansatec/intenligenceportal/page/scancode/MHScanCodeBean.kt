/*
 * Holds the target string that the scan lookup returns for scanned content.
 */
package com.lansatec.intenligenceportal.page.scancode

import com.google.gson.annotations.SerializedName

data class MHScanCodeBean(@SerializedName("targetUrl") var targetUrl: String? = "")
