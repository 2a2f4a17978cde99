package com.lansatec.intenligenceportal.util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Date helpers of the schedule screen: the month and day strings the schedule endpoints use,
 * month and day distances, and the span of days the calendar lets the user pick.
 */
object DateUtil {

    /**
     * 日程从 2021 年 6 月开始（Calendar 月份从 0 起，5 即 6 月）
     */
    private const val START_YEAR = 2021
    private const val START_MONTH = Calendar.JUNE

    /**
     * 当前月之后还可选的月数，与日程页加载的 13 + N 个月一致
     */
    private const val MONTHS_AFTER_NOW = 12

    /**
     * "yyyy-MM"，日程打点接口的 queryDate
     */
    fun getDateMonthString(date: Date): String {
        // SimpleDateFormat is not thread-safe, so each call builds its own.
        return SimpleDateFormat("yyyy-MM", Locale.CHINA).format(date)
    }

    /**
     * "yyyy-MM-dd"，与打点数据的 date 比较，也作为按天查询的 day
     */
    fun getDateDayString(date: Date): String {
        return SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date)
    }

    /**
     * 两个月份相差的月数（月份从 0 起），例如 2021/5 到 2022/0 为 7
     */
    fun getMonthsAgo(fromYear: Int, fromMonth: Int, toYear: Int, toMonth: Int): Int {
        return (toYear - fromYear) * 12 + (toMonth - fromMonth)
    }

    /**
     * 从 from 到 to 相隔的自然日数：to 在之后为正，之前为负，同一天为 0（不看时分秒）
     */
    fun getDayByDayNum(from: Date, to: Date): Int {
        // Compares calendar days, e.g. 23:00 one day to 01:00 the next day gives 1.
        return ((dayStartUtc(to) - dayStartUtc(from)) / (24L * 60 * 60 * 1000)).toInt()
    }

    /**
     * True when the day lies outside the span the schedule screen loads (1 June 2021 to the last
     * day of the twelfth month after the current one). The calendar stores the result as
     * ScheduleDateData.isTitle, so such days are shown but cannot be picked.
     */
    fun isInCheckRange(date: Date): Boolean {
        val start = Calendar.getInstance().apply {
            // clear() zeroes the time fields, so start is local midnight on the first day.
            clear()
            set(START_YEAR, START_MONTH, 1)
        }
        // 结束于当前月 + 12 个月的下一个月 1 日（不含）
        val end = Calendar.getInstance().apply {
            val now = Calendar.getInstance()
            clear()
            set(now.get(Calendar.YEAR), now.get(Calendar.MONTH), 1)
            // E.g. with March as the current month, end is 1 April of the next year, exclusive, so
            // 31 March is the last day that can be picked.
            add(Calendar.MONTH, MONTHS_AFTER_NOW + 1)
        }
        // The start instant is inside the span; the end instant is already outside it.
        return date.before(start.time) || !date.before(end.time)
    }

    /**
     * 把本地日期的年月日放到 UTC 零点，避免夏令时让一天不是 24 小时
     */
    private fun dayStartUtc(date: Date): Long {
        val local = Calendar.getInstance().apply { time = date }
        val utc = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply {
            clear()
            set(local.get(Calendar.YEAR), local.get(Calendar.MONTH), local.get(Calendar.DAY_OF_MONTH))
        }
        return utc.timeInMillis
    }
}
