/*
 * One grid cell: the add tile, or a picture whose pic is set.
 */
package com.lansatec.intenligenceportal.page.suggest

data class SuggestData(val isAdd: Boolean, val pic: String?)
