/*
 * Widens a Byte to Int before masking, so -1 and 0xFF gives 255.
 */
package com.lansatec.lib.basekit.utils

/**
 * MD5相关
 */
infix fun Byte.and(mask: Int): Int {
    return this.toInt() and mask
}
