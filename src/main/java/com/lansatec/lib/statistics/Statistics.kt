/*
 * Gives callers one entry point for analytics reporting, and every method passes its arguments
 * unchanged to the matching StatisticsManager call. The named methods fix the event type. report
 * lets the caller supply any event type string.
 */
package com.lansatec.lib.statistics

object Statistics {

    /**
     * 模块加载
     */
    fun onLoad(mn: String, pn: String, pp: String?) {
        StatisticsManager.onLoad(mn, pn, pp)
    }

    fun onBack(mn: String, pn: String, pp: String?) {
        StatisticsManager.onBack(mn, pn, pp)
    }

    /**
     * 控件点击事件上报
     * @param en 埋点唯一ID(let s01 = "login_password_switch")
     * @param ep 用户值(let s02 = "{"on_off":"1"}"
     */
    fun onClick(
        mn: String,
        pn: String,
        pp: String?,
        en: String,
        ep: String?
    ) {
        StatisticsManager.onClick(mn, pn, pp, en, ep)
    }

    /**
     * 弹窗事件上报
     */
    fun onShowDialog(
        mn: String,
        pn: String,
        pp: String?,
        en: String,
        ep: String?
    ) {
        StatisticsManager.onShowDialog(mn, pn, pp, en, ep)
    }

    /**
     * 滑动事件上报
     */
    fun onScroll(
        mn: String,
        pn: String,
        pp: String?,
        en: String,
        ep: String?
    ) {
        StatisticsManager.onScroll(mn, pn, pp, en, ep)
    }

    /**
     * Unlike the named methods, the event type here is any string the caller picks and is stored
     * as given, with no check against the fixed load, back, click, popup and scroll values.
     */
    fun report(
            mn: String,
            pn: String,
            pp: String?,
            en: String,
            ep: String?,
            et: String
    ) {
        StatisticsManager.report(mn, pn, pp, en, ep, et)
    }
}
