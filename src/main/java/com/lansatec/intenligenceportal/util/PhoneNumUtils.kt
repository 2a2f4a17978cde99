/*
 * Masks the middle four digits of the stored phone number for display.
 */
package com.lansatec.intenligenceportal.util

object PhoneNumUtils {

    fun getMiddleHidePhone(): String? {
        var hidePhone = LocalUserInfoUtil.getUserPhone()
        // Only 11-character values are masked, "13812345678" becoming "138****5678". Null and
        // other lengths are returned unchanged.
        if (!hidePhone.isNullOrEmpty() && hidePhone.length == 11) {
            hidePhone = hidePhone.substring(0, 3) + "****" + hidePhone.substring(7, 11)
        }
        return hidePhone
    }

}
