/*
 * Holds the list of home data beans from an API response, serializable with a fixed
 * serialVersionUID.
 */
package com.lansatec.intenligenceportal.page.main.home.bean

import com.lansatec.intenligenceportal.model.api.BaseBean
import java.io.Serializable

data class HomeDataListBean(
    val data: List<HomeDataBean>
) : BaseBean(), Serializable {
    companion object {
        private const val serialVersionUID: Long = 1
    }
}
