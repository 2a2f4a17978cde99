/*
 * Provides an error-level log helper under a fixed tag and a check for whether the active network
 * uses a Wi-Fi or cellular transport.
 */
package com.lansatec.intenligenceportal.jpush

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Log

object JPushUtil {


    fun log(msg: String?) {
        Log.e("JPushUtil", msg!!)
    }

    //检测连网状态
    fun isConnected(context: Context?): Boolean {

        // Returns false for a null context, for no active network, for missing capabilities, or
        // for any other transport such as Ethernet.
        if (context != null) {
            val mConnectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val network = mConnectivityManager.activeNetwork
            if (network != null) {
                val capabilities = mConnectivityManager.getNetworkCapabilities(network);
                if (capabilities != null) {
                    if (capabilities!!.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                        return true
                    }
                    if (capabilities!!.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                        return true
                    }
                }
            }
        }
        return false
    }
}
