/*
 * Upload response that adds an UploadDataBean payload to the BaseBean fields.
 */
package com.lansatec.intenligenceportal.util.upload

import com.lansatec.intenligenceportal.model.api.BaseBean

data class UploadBean(
    val data: UploadDataBean
) :
    BaseBean()
