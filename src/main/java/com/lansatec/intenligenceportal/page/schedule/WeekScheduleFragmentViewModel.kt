/*
 * Empty view model supplied to WeekScheduleFragment through providerVMClass.
 */
package com.lansatec.intenligenceportal.page.schedule

import com.lansatec.lib.mvvm.kt.base.BaseViewModel

class WeekScheduleFragmentViewModel  : BaseViewModel() {
}
