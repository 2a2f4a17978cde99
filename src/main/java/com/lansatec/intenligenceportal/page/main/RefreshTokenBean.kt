/*
 * Token refresh response: the BaseBean fields plus the new tokens in data.
 */
package com.lansatec.intenligenceportal.page.main

import com.lansatec.intenligenceportal.model.api.BaseBean

data class RefreshTokenBean(
    val data: RefreshTokenDataBean
) : BaseBean()
