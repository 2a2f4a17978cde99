/*
 * Receives DataBusManager updates; removals only log by default, so overriding onDataRemoved is
 * optional.
 */
package com.lansatec.lib.basekit.databus

import com.lansatec.lib.basekit.utils.L

interface DataChangeListener {

    fun <T> onDataChange(key: String, value: T)

    fun onDataRemoved(key: String) {
        L.d("DataBus", "onDataRemoved key=$key ");
    }
}
