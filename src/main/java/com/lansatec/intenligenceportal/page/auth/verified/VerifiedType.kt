/*
 * Flow kinds passed through VerifiedActivity.launch; Normal is the default.
 */
package com.lansatec.intenligenceportal.page.auth.verified

enum class VerifiedType {
    // 普通
    Normal,
    Unregister,

    AlertPhone
}
