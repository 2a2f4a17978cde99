/*
 * Loads a route table from a JSON asset into the Router library and offers shortcuts that open a
 * route by path, optionally with a request code or one extra value; init registers the paths that
 * the go methods later build.
 */
package com.velneza.lib_router_kt

import android.content.Context
import com.blankj.utilcode.util.ResourceUtils
import com.chenenyu.router.Router
import com.lansatec.lib.basekit.utils.L
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlin.Pair

object RouterUtils {
    fun init(fileName: String = "router.json") {
        val s = ResourceUtils.readAssets2String(fileName)
        L.e("router", s)
        val listType = object : TypeToken<List<Map<String, String>>>() {}.type
        // The asset is expected to be a list of objects, such as [{"/home":
        // "com.example.HomeActivity"}], parsed into a list of string maps.
        val routerData = Gson().fromJson<List<Map<String, String>>>(s, listType)
        try {
            Router.handleRouteTable { routMap ->
                // Each entry maps a route path to the fully qualified class name it opens
                routerData.forEach { map ->
                    map.forEach { entry ->
                        routMap[entry.key] = Class.forName(entry.value)
                    }
                }
            }
        } catch (e: ClassNotFoundException) {
            // A class name that cannot be loaded raises ClassNotFoundException, which is only
            // logged here.
            L.e("router", e.message.toString())
        }
    }

    fun go(path: String, context: Context) {
        Router.build(path).go(context)
    }

    fun goForResult(path: String, requestCode: Int, context: Context) {
        Router.build(path).requestCode(requestCode).go(context)
    }

    /**
     * The pair's first value is the extra's key and its second the value passed along with the
     * route.
     */
    fun go(path: String, param: Pair<String, Any>, context: Context) {
        Router.build(path).with(param.first, param.second).go(context)
    }
}
