/*
 * Binds each GreenLandInfoDataBean to one item_greenland_info row as a single sentence: the
 * nickname, how long ago the activity ended, a label for the sport type, and the summed time.
 */
package com.lansatec.intenligenceportal.page.greenland

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lansatec.intenligenceportal.R
import java.util.Date

class GreenLandInfoAdapter :
    BaseQuickAdapter<GreenLandInfoDataBean, BaseViewHolder>(R.layout.item_greenland_info) {

    override fun convert(holder: BaseViewHolder, item: GreenLandInfoDataBean) {
        // An empty or non-numeric endTime shows no elapsed time.
        holder.setText(
            R.id.tvGreenLandContent,
            "用户 ${item.nickName} 在 ${item.endTime.toLongOrNull()?.let { showTime(it) } ?: ""}前 ${getSportNameByType(item.sportsType)}了${item.sumTime}"
        )
    }

    /**
     * 时间差转换后显示
     */
    private fun showTime(countTime: Long): String {
        // Treats countTime as epoch milliseconds and turns the elapsed time into whole seconds,
        // dropping any remainder.
        val time = (Date().time - countTime) / 1000

        val day = time / 3600 / 24
        val hour = time / 3600 % 24
        val minute = time % 3600 / 60
        // For 90061 seconds: day = 1, hour = 25 % 24 = 1 and minute = 61 / 60 = 1, so days, hours
        // and minutes are all shown. For 3000 seconds, only the 50 minutes are shown.
        return if (day > 0) {
            day.toString() + "天" + hour.toString() + "小时" + minute.toString() + "分"
        } else if (hour > 0) {
            hour.toString() + "小时" + minute.toString() + "分"
        } else {
            minute.toString() + "分钟"
        }
    }

    private fun getSportNameByType(type: String): String {
        return when (type) {
            "1" -> {
                "骑车"
            }
            "2" -> {
                "跑步"
            }
            "3" -> {
                "行走"
            }
            else -> "运动"
        }
    }
}
