/*
 * Mutable record for one log entry, whose pp, ep and access stay null until set.
 */
package com.lansatec.lib.statistics.model

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject

class LogModel {
    var session = ""
    var mn = ""
    var pn = ""
    var et = ""
    var en = ""
    var pp: JSONObject? = null
    var ep: JSONArray? = null
    var access: Access? = null

}
