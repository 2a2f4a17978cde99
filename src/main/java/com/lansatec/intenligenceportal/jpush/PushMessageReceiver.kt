/*
 * Forwards JPush's alias and tag results to the TagAliasOperatorHelper singleton, which matches
 * each one by its sequence, and then lets the base receiver handle them too.
 */
package com.lansatec.intenligenceportal.jpush

import android.content.Context
import cn.jpush.android.api.JPushMessage
import cn.jpush.android.service.JPushMessageReceiver

/**
 * Receives JPush's answers to alias and tag operations and hands them to TagAliasOperatorHelper.
 */
class PushMessageReceiver : JPushMessageReceiver() {

    override fun onAliasOperatorResult(context: Context, jPushMessage: JPushMessage) {
        // getInstance creates the helper when none exists, so as the code stands the ?. never
        // skips the call.
        TagAliasOperatorHelper.getInstance()?.onAliasOperatorResult(context, jPushMessage)
        super.onAliasOperatorResult(context, jPushMessage)
    }

    override fun onTagOperatorResult(context: Context, jPushMessage: JPushMessage) {
        TagAliasOperatorHelper.getInstance()?.onTagOperatorResult(context, jPushMessage)
        super.onTagOperatorResult(context, jPushMessage)
    }
}
