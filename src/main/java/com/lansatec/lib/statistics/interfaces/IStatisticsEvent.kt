/*
 * Callback contract for reporting one statistics event, where pp and ep may be null.
 */
package com.lansatec.lib.statistics.interfaces

interface IStatisticsEvent {
    fun onStatistics(mn: String, pn: String, pp: String?, en: String, ep: String?, et: String)
}
