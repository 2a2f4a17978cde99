/*
 * One grid cell; only isChose and hasData are var, so selection and data markers change in place.
 */
package com.lansatec.intenligenceportal.page.schedule

import java.util.Date

data class ScheduleDateData(
    val day: String,
    val isThisMonth: Boolean,
    val isToday: Boolean,
    var isChose: Boolean,
    var hasData: Boolean,
    val isTitle: Boolean,
    val date: Date?
)
