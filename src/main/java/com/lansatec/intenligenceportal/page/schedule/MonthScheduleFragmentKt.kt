/*
 * Tests dates for equality, not order. compare is true when both fall on the same year, month and
 * day, and compareYearMonth when they share year and month; both ignore the time of day. The Date
 * overloads wrap each value in a Calendar of the default time zone and delegate to the Calendar
 * versions.
 */
@file:JvmName("MonthScheduleFragmentKt")

package com.lansatec.intenligenceportal.page.schedule

import java.util.Calendar
import java.util.Date

fun Date.compare(other: Date): Boolean {
    val thisDate = Calendar.getInstance().apply {
        time = this@compare
    }
    val otherDate = Calendar.getInstance().apply {
        time = other
    }
    return thisDate.compare(otherDate)
}

fun Date.compareYearMonth(other: Date): Boolean {
    val thisDate = Calendar.getInstance().apply {
        time = this@compareYearMonth
    }
    val otherDate = Calendar.getInstance().apply {
        time = other
    }
    return thisDate.compareYearMonth(otherDate)
}

fun Calendar.compareYearMonth(other: Calendar): Boolean {
    return (this.get(Calendar.YEAR) == other.get(Calendar.YEAR)) &&
            (this.get(Calendar.MONTH) == other.get(Calendar.MONTH))
}

fun Calendar.compare(other: Calendar): Boolean {
    return (this.get(Calendar.YEAR) == other.get(Calendar.YEAR)) &&
            (this.get(Calendar.MONTH) == other.get(Calendar.MONTH)) &&
            (this.get(Calendar.DAY_OF_MONTH) == other.get(Calendar.DAY_OF_MONTH))
}
