/*
 * Compares dotted version strings numerically and reads the app's own version name. compareVersion
 * pads the shorter version with zero segments and compares one segment at a time.
 * compareVersionWithinMinor first checks the first two segments and then falls back to
 * compareVersion.
 */
package com.lansatec.lib.basekit.utils

import android.content.Context
import com.lansatec.lib.basekit.provider.BaseContextProvider

object VersionUtil {
    private const val TAG = "VersionUtil"

    /**
     * 比较两个版本号version1, version2
     * @return 0: 相等, -1：version1比version2小， 1：version1比version2大
     */
    fun compareVersion(version1: String?, version2: String?): Int {
        // Null or empty input on either side is reported as equal (0).
        if (version1.isNullOrEmpty() || version2.isNullOrEmpty()) return 0

        val v1= version1.trim()
        val v2 = version2.trim()

        // 按字符 . 分割
        var vAry1 = v1.split(".").toMutableList()
        var vAry2 = v2.split(".").toMutableList()
        // 取其中较大的版本长度进行循环比较
        val maxLen = vAry1.size.coerceAtLeast(vAry2.size)
        // 如果位数不一致，比如 1.0 和 1.0.1 ,则长度较短的后面补0即可
        while (vAry1.size < maxLen) {
            vAry1.add("0")
        }
        while (vAry2.size < maxLen) {
            vAry2.add("0")
        }

        // 开始循环比较, 从高到低位
        for (i in 0 until maxLen) {
            // Only the leading digits of a segment count, and a segment with none counts as 0. So
            // "2beta" reads as 2 and "rc1" as 0. Too many digits for an Int also gives 0.
            val vi: Int = vAry1[i].takeWhile { it.isDigit() }.toIntOrNull() ?: 0
            val vj: Int = vAry2[i].takeWhile { it.isDigit() }.toIntOrNull() ?: 0
            if (vi < vj) {
                return -1
            } else if (vi > vj) {
                return 1
            }
        }
        return 0
    }

    /**
     * 比较两个版本号version1, version2
     * 先逐位比较前两位（主、次版本号），version1 某一位比 version2 大时返回 0，否则按完整版本号比较
     * @return 0, -1 或 1，见 compareVersion
     */
    fun compareVersionWithinMinor(version1: String?, version2: String?): Int {
        if (version2.isNullOrEmpty() || version1.isNullOrEmpty() || version1.length < 2 || version2.length < 2) {
            L.e(TAG, "Invalid parameter! version1 = $version1, version2 = $version2")
            return 0
        }
        val v1: Array<String?> = version1.split(".").toTypedArray()
        val v2 = version2.split(".").toTypedArray()
        for (i in 0 until minOf(2, v1.size, v2.size)) {
            // A segment is larger when it is longer, or when it has the same length and is
            // lexically greater, so "10" beats "9". For example, 1.5.0 vs 1.4.9 returns 0 here.
            // 1.4.0 vs 1.4.9 goes on to compareVersion and returns -1.
            if (v1[i]!!.length - v2[i]!!.length > 0 || (v1[i]!!.length == v2[i]!!.length && v1[i]!!.compareTo(v2[i]!!) > 0)) return 0
        }
        return VersionUtil.compareVersion(version1, version2)
    }

    /**
     * 获取应用versionName
     */
    fun getVersionName(context: Context?): String {
        // 获取packagemanager的实例
        val realContext: Context = context ?: BaseContextProvider.getApplication()
        try {
            val packageManager = realContext.packageManager
            // 读取当前应用包的信息
            val packInfo = packageManager.getPackageInfo(realContext.packageName, 0)
            return packInfo.versionName
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // If the lookup fails, the fixed default "1.0.0" is returned.
        return "1.0.0"
    }
}
