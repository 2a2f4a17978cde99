/*
 * Storage upload settings: endpoint, access and secret keys, bucket, and directory.
 */
package com.lansatec.intenligenceportal.page.suggest

data class SuggestDataBean(
    val endPoint: String,
    val accessKey: String,
    val secretKey: String,
    val bucketname: String,
    val dir: String
)
