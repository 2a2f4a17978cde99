/*
 * Checks that an alipay request ends in a call to the page's onAlipayResult with the string true
 * after a 9000 pay result, and with false plus a toast otherwise.
 */
package com.lansatec.intenligenceportal.web

import com.alipay.sdk.app.PayTask
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Paying with Alipay from a web page (bridge action alipay → onAlipayResult). */
@RunWith(RobolectricTestRunner::class)
class PayTest : WebTest() {

    private val order = """{"orderInfo":"app_id=2021&biz_content=%7B%22total_amount%22%3A%221.00%22%7D"}"""

    @Test
    fun thePageIsToldWhetherTheOrderWasPaid() {
        val page = openWeb(page("/pages/a.html"))
        h5(page, "alipay", order)
        // No result was queued, so the payment ends as cancelled: the page hears false and the
        // toast reads 用户取消.
        idleUntil("not paid") { sentToPage(page) == "javascript:onAlipayResult(\"false\")" }
        assertEquals("用户取消", latestToast())

        PayTask.setNextResultForTest("9000")
        h5(page, "alipay", order)
        idleUntil("paid") { sentToPage(page) == "javascript:onAlipayResult(\"true\")" }
    }

    @Test
    fun anOrderWithoutInfoIsRefused() {
        val page = openWeb(page("/pages/a.html"))
        // A 9000 result is queued, yet the page still hears false. This shows an empty orderInfo
        // is refused before any payment outcome counts.
        PayTask.setNextResultForTest("9000")
        h5(page, "alipay", """{"orderInfo":""}""")
        idleUntil("refused") { sentToPage(page) == "javascript:onAlipayResult(\"false\")" }
        assertEquals("支付参数为空", latestToast())
    }
}
