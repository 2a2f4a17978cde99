/*
 * Wraps JPush stop, resume and status calls, and turns alias and tag requests into
 * TagAliasOperatorHelper beans. All the alias and tag methods pass through dealWithTagAlias, which
 * picks a sequence number for each request.
 */
package com.lansatec.intenligenceportal.util

import android.content.Context
import cn.jpush.android.api.JPushInterface
import com.lansatec.intenligenceportal.jpush.TagAliasOperatorHelper

object JPushHelper {
    fun stopPush(context: Context) {
        JPushInterface.stopPush(context.applicationContext)
    }

    fun resumePush(context: Context) {
        JPushInterface.resumePush(context.applicationContext)
    }

    fun isPushStopped(context: Context): Boolean {
        return JPushInterface.isPushStopped(context.applicationContext)
    }

    // action codes: 2 = set, 3 = delete, 4 = clean, 5 = get
    fun setAlias(context: Context, alias: String) {
        // Alias actions carry only the alias, and tag actions carry only the tags.
        dealWithTagAlias(context, true, 2, alias, null)
    }

    fun deleteAlias(context: Context) {
        dealWithTagAlias(context, true, 3, null, null)
    }

    fun getAlias(context: Context) {
        dealWithTagAlias(context, true, 5, null, null)
    }

    fun setTags(context: Context, tags: Set<String>?) {
        // A null set sends no request at all, so the existing tags stay as they are.
        if (tags == null)
            return
        dealWithTagAlias(context, false, 2, null, tags)
    }

    fun cleanTags(context: Context) {
        dealWithTagAlias(context, false, 4, null, null)
    }

    /**
     * Shared by every request. It is incremented before use, so the first request is sent with 2.
     */
    private var sequence = 1
    private fun dealWithTagAlias(
        context: Context,
        isAliasAction: Boolean,
        action: Int,
        alias: String?,
        tags: Set<String>?
    ) {
        val tagAliasBean = TagAliasOperatorHelper.TagAliasBean()
        tagAliasBean.action = action
        tagAliasBean.aliasAction = isAliasAction
        sequence++
        if (isAliasAction) {
            tagAliasBean.alias = alias
        } else {
            tagAliasBean.tags = tags
        }
        // The same sequence value goes to the helper, which can use it to match the asynchronous
        // result to this request.
        TagAliasOperatorHelper.getInstance()!!.handleAction(context, sequence, tagAliasBean)
    }
}
