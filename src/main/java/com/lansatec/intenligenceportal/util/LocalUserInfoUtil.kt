/*
 * Keeps the logged-in user's profile and tokens in SpAppHelp storage, and drives the app-wide
 * login and logout state. Saving a token or logging out rebuilds ApiClient, StatisticsManager and
 * the WebView middle page after the storage change. A UserLoginEvent on EventBus then tells
 * listeners about the change. login stores the profile first and then binds the JPush alias to the
 * account id. logout and clearAndRebuild wipe all storage, not only these keys.
 */
package com.lansatec.intenligenceportal.util

import android.content.Context
import com.lansatec.intenligenceportal.applifecycleimpl.WebViewAppLifeCycleCallback
import com.lansatec.intenligenceportal.event.UserLoginEvent
import com.lansatec.intenligenceportal.model.api.ApiClient
import com.lansatec.intenligenceportal.page.auth.login.UserDataBean
import com.lansatec.lib.basekit.manager.AppActivityManager
import com.lansatec.lib.basekit.utils.IntentUtils
import com.lansatec.lib.basekit.utils.sp.SpAppHelp
import com.lansatec.lib.mvvm.kt.base.BaseApp
import com.lansatec.lib.statistics.StatisticsManager
import org.greenrobot.eventbus.EventBus

object LocalUserInfoUtil {
    const val USERNICKNAME = "USERNICKNAME"
    const val WXNICKNAME = "WXNICKNAME"
    const val OPEN_ID = "OPEN_ID"
    const val USERGENDER = "USERGENDER"
    const val USERAVATAR = "USERAVATAR"
    const val USERPHONE = "USERPHONE"
    const val USERAUTH = "USERAUTH"
    const val USERTOKEN = "USERTOKEN"
    const val USERFRESHTOKEN = "USERFRESHTOKEN"
    const val USER_ID = "USER_ID"
    /**
     * Holds an absolute expiry time in epoch milliseconds, stored as a string.
     */
    private const val TOKEN_TIME_FLAG = "TOKEN_TIME_FLAG"

    fun saveTokenTime(seconds: Long) {
        SpAppHelp.putString(TOKEN_TIME_FLAG, "${System.currentTimeMillis() + seconds * 500}")
    }

    /**
     * Treats a missing or empty value as expired, as well as any stored time earlier than now. A
     * non-numeric value throws from toLong.
     */
    fun isTimeOut(): Boolean {
        if (SpAppHelp.getString(TOKEN_TIME_FLAG).isNullOrEmpty()
            || SpAppHelp.getString(TOKEN_TIME_FLAG)!!.toLong() < System.currentTimeMillis()
        ) {
            return true
        }
        return false
    }

    /**
     * 保存用户昵称
     */
    fun saveUserNickName(nickName: String) {
        SpAppHelp.putString(USERNICKNAME, nickName)
    }

    /**
     * 获取昵称
     */
    fun getUserNickName(): String? {
        return SpAppHelp.getString(USERNICKNAME)
    }

    /**
     * 保存微信昵称
     */
    private fun saveWxNickName(wxNickname: String?) {
        // A null name leaves the stored value unchanged, but an empty string overwrites it.
        if (wxNickname != null) {
            SpAppHelp.putString(WXNICKNAME, wxNickname)
        }
    }

    fun getWxNickName(): String? {
        return SpAppHelp.getString(WXNICKNAME)
    }

    /**
     * 保存用户性别
     */
    fun saveUserGender(gender: Int) {
        SpAppHelp.putInt(USERGENDER, gender)
    }

    /**
     * 获取用户性别
     */
    fun getUserGender(): Int {
        return SpAppHelp.getInt(USERGENDER)
    }

    /**
     * 保存用户头像
     */
    fun saveUserAvatar(avatar: String) {
        SpAppHelp.putString(USERAVATAR, avatar)
    }

    fun getUserAvatar(): String? {
        return SpAppHelp.getString(USERAVATAR)
    }

    /**
     * 保存用户手机号
     */
    fun saveUserPhone(phone: String) {
        SpAppHelp.putString(USERPHONE, phone)
    }

    fun saveUserId(uid: String) {
        SpAppHelp.putString(USER_ID, uid)
    }

    fun getUserId(): String? {
        return SpAppHelp.getString(USER_ID)
    }

    private fun saveOpenId(openId: String?) {
        if (openId != null)
            SpAppHelp.putString(OPEN_ID, openId)
    }

    fun getOpenId(): String? {
        return SpAppHelp.getString(OPEN_ID)
    }

    fun getUserPhone(): String? {
        return SpAppHelp.getString(USERPHONE)
    }

    /**
     * 用户是否实名认证
     */
    fun saveUserAuth(isAuth: Boolean) {
        SpAppHelp.putBoolean(USERAUTH, isAuth)
    }

    fun isAuth(): Boolean {
        return SpAppHelp.getBoolean(USERAUTH)
    }

    /**
     * 保存用户token
     */
    fun saveUserToken(token: String) {
        // The token is written before the rebuilds, so anything rebuilt that reads storage sees
        // the new token.
        SpAppHelp.putString(USERTOKEN, token)
        ApiClient.rebuild()
        StatisticsManager.rebuild()
        WebViewAppLifeCycleCallback.setMiddlePage()
    }

    fun getUserToken(): String? {
        return SpAppHelp.getString(USERTOKEN)
    }

    /**
     * 保存刷新用户token
     */
    fun saveFreshToken(token: String) {
        SpAppHelp.putString(USERFRESHTOKEN, token)
        ApiClient.rebuild()
    }

    fun getFreshToken(): String? {
        return SpAppHelp.getString(USERFRESHTOKEN)
    }


    /**
     * The profile is saved before the alias is set and the event is posted, so listeners can read
     * the new data at once.
     */
    fun login(userInfo: UserDataBean) {
        saveUserInfo(userInfo)
        JPushHelper.setAlias(BaseApp.appContext, userInfo.accountId)
        EventBus.getDefault().post(UserLoginEvent(true))
    }

    fun saveUserInfo(userInfo: UserDataBean) {
        saveUserNickName(userInfo.nickName)
        saveWxNickName(userInfo.wxNickname)
        saveUserAvatar(userInfo.avatarUrl)
        saveUserPhone(userInfo.phone)
        saveUserId(userInfo.accountId)
        saveOpenId(userInfo.openId)
        // Only a realStatus of exactly 1 counts as verified.
        saveUserAuth(userInfo.realStatus == 1)
    }

    fun saveWxInfo(userInfo: UserDataBean) {
        saveWxNickName(userInfo.wxNickname)
        saveOpenId(userInfo.openId)
    }

    fun clearWxInfo() {
        // Stores empty strings instead of removing the keys, so the getters then return "" rather
        // than null.
        saveWxNickName("")
        saveOpenId("")
    }

    fun onDataChanged() {
        EventBus.getDefault().post(UserLoginEvent(true))
    }

    fun logout() {
        // Clearing happens first, so the rebuilds that follow see no token.
        SpAppHelp.clearAll()
        IntentUtils.makeHomeActivity(AppActivityManager.getTopActivity())
        ApiClient.rebuild()
        StatisticsManager.rebuild()
        // Unbinds the JPush alias and tags so the logged-out device stops receiving this account's
        // targeted pushes.
        JPushHelper.deleteAlias(BaseApp.appContext)
        JPushHelper.cleanTags(BaseApp.appContext)
        WebViewAppLifeCycleCallback.setMiddlePage()
        EventBus.getDefault().post(UserLoginEvent(false))
        BadgeUtil.setBadge(AppActivityManager.getTopActivity(), 0)
    }

    /**
     * Does the same as logout, but without opening the home activity or removing the JPush alias
     * and tags.
     */
    fun clearAndRebuild() {
        SpAppHelp.clearAll()
        ApiClient.rebuild()
        WebViewAppLifeCycleCallback.setMiddlePage()
        StatisticsManager.rebuild()
        EventBus.getDefault().post(UserLoginEvent(false))
        BadgeUtil.setBadge(AppActivityManager.getTopActivity(), 0)
    }

    fun isLogin(): Boolean {
        // An empty stored token counts as logged out, the same as a missing one.
        if (getUserToken().isNullOrEmpty()) return false
        return true
    }
}
