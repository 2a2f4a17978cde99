/*
 * Produces lowercase hex MD5 digests, either of a salted password string or of a file's contents.
 * Both paths turn each digest byte into two hex digits with the Byte.and extension. They report
 * failure differently: encode throws, while getFileMD5 returns null.
 */
package com.lansatec.lib.basekit.utils

import java.io.File
import java.io.FileInputStream
import java.security.MessageDigest

object MD5Util {

    /**
     * 获取md5加密密码
     */
    fun encode(password: String): String {
        var password = password
        // 加盐密码
        password = "2333" + password + SALT
        try {
            // 后去md5算法对象
            val messageDigest = MessageDigest.getInstance("MD5")
            // 对密码进行加密
            val bs = messageDigest.digest(password.toCharArray().map { it.code.toByte() }.toByteArray())
            // 创建buffer字符串
            val buffer = StringBuffer()
            // 循环每个字符 将计算结果和 0xff进行与运算
            for (b in bs) {
                // Masks the sign away: a digest byte of -1 becomes 255, which prints as ff instead
                // of ffffffff.
                val i = b and 0xff
                // 转为16进制
                var hexString = Integer.toHexString(i)
                // Pads single digits, so 0x0a prints as 0a and the result is always 32 characters.
                if (hexString.length < 2) {
                    // 补0
                    hexString = "0$hexString"
                }
                buffer.append(hexString)
            }
            // 返回buffer.toString
            return buffer.toString()
        } catch (e: Exception) {
            // Rewraps any failure as unchecked, so callers need not handle a checked exception.
            throw RuntimeException(e)
        }
    }

    /**
     * 获取文件的md5值
     */
    fun getFileMD5(file: File): String? {
        return if (!file.isFile) {
            null
        } else {
            val digest: MessageDigest
            var `in`: FileInputStream
            val buffer = ByteArray(1024)
            try {
                digest = MessageDigest.getInstance("MD5")
                `in` = FileInputStream(file)
                var len = 0
                // Feeds the file to the digest in chunks of up to 1024 bytes until read returns -1
                // at end of file.
                while (`in`.read(buffer, 0, 1024).also { len = it } != -1) {
                    digest.update(buffer, 0, len)
                }
                `in`.close()
            } catch (e: Exception) {
                e.printStackTrace()
                return null
            }
            bytesToHexString(digest.digest())
        }
    }

    private fun bytesToHexString(src: ByteArray?): String? {
        val stringBuilder = StringBuilder("")
        if (src == null || src.isEmpty()) {
            return null
        }
        for (i in src.indices) {
            val v = src[i] and 0xFF
            val hv = Integer.toHexString(v)
            if (hv.length < 2) {
                stringBuilder.append(0)
            }
            stringBuilder.append(hv)
        }
        return stringBuilder.toString()
    }

    // 盐值
    private const val SALT = "cao"
}
