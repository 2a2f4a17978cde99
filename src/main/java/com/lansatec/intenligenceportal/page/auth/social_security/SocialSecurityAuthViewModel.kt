/*
 * Empty view model for the social security screen, adding nothing to BaseViewModel.
 */
package com.lansatec.intenligenceportal.page.auth.social_security

import com.lansatec.lib.mvvm.kt.base.BaseViewModel

class SocialSecurityAuthViewModel() : BaseViewModel() {
}
