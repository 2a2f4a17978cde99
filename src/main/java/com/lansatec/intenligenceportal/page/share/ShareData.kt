/*
 * Pairs an Int image source with a title for one share row.
 */
package com.lansatec.intenligenceportal.page.share

data class ShareData(val src: Int,val title: String)
