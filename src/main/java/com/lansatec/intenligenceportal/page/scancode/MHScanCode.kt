/*
 * Response wrapper whose data field carries the scan lookup result.
 */
package com.lansatec.intenligenceportal.page.scancode

import com.lansatec.intenligenceportal.model.api.BaseBean

data class MHScanCode(val data: MHScanCodeBean) : BaseBean()
