/*
 * Empty view model; the history data lives in the activity's companion object.
 */
package com.lansatec.intenligenceportal.lbs.poi.history

import com.lansatec.lib.mvvm.kt.base.BaseViewModel

class PoiHistoryViewModel : BaseViewModel()
