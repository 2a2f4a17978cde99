/*
 * Prefixes joined with the package name to name the two preference files.
 */
package com.lansatec.lib.basekit.utils.sp

/**
 * SharedPreferences sysConfig
 */
 object SpConfig {
    const val SPSYS = "SPSYS"
    const val SPAPP = "SPAPP"
}
