/*
 * Holds one menu entry: an integer icon value paired with a title string.
 */
package com.lansatec.intenligenceportal.page.main.mine

data class MineMenuData(
    val icon:Int,
    val title:String
)
