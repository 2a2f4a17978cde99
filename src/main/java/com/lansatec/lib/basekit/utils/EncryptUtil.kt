package com.lansatec.lib.basekit.utils

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

object EncryptUtil {

    /**
     * AES in the old default form (ECB, PKCS5 padding, the key's UTF-8 bytes as the key), then
     * Base64 without line breaks.
     */
    @JvmStatic
    fun encodeBase64AESDeprecated(plain: String, key: String?): String {
        val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
        // key must not be null (!! throws). Its UTF-8 length must be 16, 24 or 32 bytes, or init
        // throws.
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key!!.toByteArray(Charsets.UTF_8), "AES"))
        return Base64.encodeToString(cipher.doFinal(plain.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
    }
}
