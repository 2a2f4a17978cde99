/*
 * Plain holder of access fields, each defaulting to zero or empty.
 */
package com.lansatec.lib.statistics.model

class Access {
    var time: Long = 0L
    var version = ""
    var appId = ""
    var system = ""
    var model = ""
    var deviceId = ""
    var channel = ""
    var net = ""
    var netOperator = ""
}
