/*
 * Holds one share tile's drawable resource id and its display title.
 */
package com.lansatec.intenligenceportal.page.common

data class ShareData(val src: Int, val title: String)
