/*
 * Reports the current connection type from the transports of the active network, and pairs it with
 * the carrier name. isNetworkAvailable and getNetworkNameAndOperator both rely on getNetworkType,
 * so changing its strings changes what both of them return.
 */
package com.lansatec.lib.basekit.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.telephony.TelephonyManager

object NetworkUtils {

    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean = getNetworkType(context) != "NONE"

    /**
     * "WIFI", "MOBILE", "ETHERNET" or "NONE".
     */
    @JvmStatic
    fun getNetworkType(context: Context?): String {
        // A null context, or a service that is not a ConnectivityManager, gives NONE instead of an
        // exception.
        val cm = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return "NONE"
        val caps = cm.getNetworkCapabilities(cm.activeNetwork) ?: return "NONE"
        // The order decides the answer when a network has several transports: one with both Wi-Fi
        // and cellular reports WIFI. Any other transport alone falls through to NONE.
        return when {
            caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "WIFI"
            caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "MOBILE"
            caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> "ETHERNET"
            else -> "NONE"
        }
    }

    /**
     * Keys "networkType" and "operatorName", both always present.
     */
    @JvmStatic
    fun getNetworkNameAndOperator(context: Context): Map<String, String> {
        // as? yields null where the telephony service is missing, and the operator name is then
        // "".
        val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        return mapOf(
            "networkType" to getNetworkType(context),
            "operatorName" to (tm?.networkOperatorName ?: "")
        )
    }
}
