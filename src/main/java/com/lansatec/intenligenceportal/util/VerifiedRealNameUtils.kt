/*
 * Checks that a real name is written only in CJK ideographs.
 */
package com.lansatec.intenligenceportal.util

import com.blankj.utilcode.util.RegexUtils

object VerifiedRealNameUtils {

    fun verifyName(str: String): Boolean {
        //只允许中间间隔一个· 或者•
        return when {
            // With a dot present, the name needs exactly one "·" or "•" between two non-empty
            // runs, so "张·三" passes and "张··三" fails.
            str.contains("·") || str.contains("•") ->
                RegexUtils.isMatch("^[\\u4e00-\\u9fa5]+[·•][\\u4e00-\\u9fa5]+\$", str)
            else -> RegexUtils.isMatch("^[\\u4e00-\\u9fa5]+\$", str)
        }
    }
}
