/*
 * Pairs a user group's name and id, both defaulting to empty strings.
 */
package com.lansatec.intenligenceportal.page.main.home.bean

data class UserGroup(
    val groupName: String = "",
    val groupId: String = ""
)
