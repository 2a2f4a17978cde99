/*
 * Declares no members; MonthScheduleFragment names it through providerVMClass.
 */
package com.lansatec.intenligenceportal.page.schedule

import com.lansatec.lib.mvvm.kt.base.BaseViewModel

class MonthScheduleFragmentViewModel: BaseViewModel() {
}
