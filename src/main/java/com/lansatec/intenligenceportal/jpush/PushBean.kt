/*
 * Models a push message with its id, title, content, NExtras object and a one-byte rom_type.
 */
package com.lansatec.intenligenceportal.jpush

data class PushBean(
    val msg_id: String,
    val n_content: String,
    val n_extras: NExtras,
    val n_title: String,
    val rom_type: Byte
)
