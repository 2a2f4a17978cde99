/*
 * Lets a host react when the share dialog's refresh tile is tapped.
 */
package com.lansatec.intenligenceportal.page.common

interface ActionCallback {

    fun onRefresh()

}
