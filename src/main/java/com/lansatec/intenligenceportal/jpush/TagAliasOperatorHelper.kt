/*
 * Sends alias and tag operations to JPush and tracks each one under its sequence until its result
 * arrives. handleAction stores the bean in actionCache and calls the JPushInterface method for its
 * action. PushMessageReceiver later passes the result to onAliasOperatorResult or
 * onTagOperatorResult, which look the bean up by sequence. A success or a final failure removes
 * the entry and its retry count. A timeout or busy error is posted again through handleAction with
 * the same sequence. Both SparseArrays are guarded by the actionCache lock.
 */
package com.lansatec.intenligenceportal.jpush

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.SparseArray
import cn.jpush.android.api.JPushInterface
import cn.jpush.android.api.JPushMessage

/**
 * Sends the alias/tag operations of JPushHelper to JPush, keeps each one under its sequence until
 * PushMessageReceiver hands its result back, and retries one that timed out while the device is
 * online.
 */
class TagAliasOperatorHelper private constructor() {

    /**
     * One alias or tag operation: action is one of the ACTION_ codes, aliasAction tells whether
     * it works on the alias or on the tags.
     */
    class TagAliasBean {
        /**
         * Meant to hold one of ACTION_SET, ACTION_DELETE, ACTION_CLEAN or ACTION_GET. Any other
         * value is logged and dropped by handleAction.
         */
        var action: Int = 0
        var tags: Set<String>? = null
        var alias: String? = null
        var aliasAction: Boolean = false

        override fun toString(): String {
            return "TagAliasBean{action=$action, aliasAction=$aliasAction, alias=$alias, tags=$tags}"
        }
    }

    /**
     * Application context kept from the last handleAction; retries prefer it.
     */
    private var context: Context? = null
    private val actionCache = SparseArray<TagAliasBean>()
    /**
     * Number of retries made so far for each sequence. It shares the actionCache lock and is
     * cleared together with the cache entry in remove.
     */
    private val retryCount = SparseArray<Int>()
    /**
     * Retries are posted here, so a retried handleAction runs on the main thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    fun handleAction(context: Context, sequence: Int, bean: TagAliasBean) {
        this.context = context.applicationContext
        val appContext = context.applicationContext
        // The bean is stored before the JPush call so that a result for this sequence finds it. A
        // repeated sequence replaces the earlier bean.
        synchronized(actionCache) { actionCache.put(sequence, bean) }
        JPushUtil.log("handleAction sequence=$sequence $bean")
        if (bean.aliasAction) {
            // For the alias only get, delete and set are supported; clean goes to unsupported.
            when (bean.action) {
                ACTION_GET -> JPushInterface.getAlias(appContext, sequence)
                ACTION_DELETE -> JPushInterface.deleteAlias(appContext, sequence)
                ACTION_SET -> JPushInterface.setAlias(appContext, sequence, bean.alias)
                else -> unsupported(sequence, bean)
            }
        } else {
            // For tags only set, clean and get are supported; delete goes to unsupported.
            when (bean.action) {
                ACTION_SET -> JPushInterface.setTags(appContext, sequence, bean.tags)
                ACTION_CLEAN -> JPushInterface.cleanTags(appContext, sequence)
                ACTION_GET -> JPushInterface.getAllTags(appContext, sequence)
                else -> unsupported(sequence, bean)
            }
        }
    }

    fun onAliasOperatorResult(context: Context, message: JPushMessage) {
        onResult(context, message, "alias")
    }

    fun onTagOperatorResult(context: Context, message: JPushMessage) {
        onResult(context, message, "tags")
    }

    private fun onResult(context: Context, message: JPushMessage, what: String) {
        val sequence = message.sequence
        // Looked up, not removed, because the entry must stay while a retry may still be pending.
        val bean = synchronized(actionCache) { actionCache.get(sequence) }
        if (bean == null) {
            JPushUtil.log("$what result for unknown sequence $sequence: $message")
            return
        }
        // errorCode 0 means success.
        if (message.errorCode == 0) {
            JPushUtil.log("$what ${actionName(bean.action)} success: $message")
            remove(sequence)
        } else if (!retryIfNeeded(context, message.errorCode, sequence, bean)) {
            JPushUtil.log("$what ${actionName(bean.action)} failed, errorCode=${message.errorCode}")
            remove(sequence)
        }
    }

    /**
     * A timeout (6002) or a busy server (6014) is sent again after a delay, at most
     * MAX_RETRY times, and only while there is a network.
     */
    private fun retryIfNeeded(context: Context, errorCode: Int, sequence: Int, bean: TagAliasBean): Boolean {
        if (errorCode != 6002 && errorCode != 6014) return false
        if (!JPushUtil.isConnected(context)) return false
        // Counted per sequence. With MAX_RETRY 3, the fourth 6002 for the same sequence gives
        // count 4, so this returns false and the failure is logged and removed.
        val count = synchronized(actionCache) { (retryCount.get(sequence) ?: 0) + 1 }
        if (count > MAX_RETRY) return false
        synchronized(actionCache) { retryCount.put(sequence, count) }
        JPushUtil.log("retry ${actionName(bean.action)} sequence=$sequence in ${RETRY_DELAY_MS}ms")
        // The retry reuses the same sequence and bean, so its result is matched to the same cache
        // entry and retry count.
        handler.postDelayed({
            // Prefers the stored application context and falls back to the one passed in.
            val ctx = this.context ?: context.applicationContext
            handleAction(ctx, sequence, bean)
        }, RETRY_DELAY_MS)
        return true
    }

    private fun unsupported(sequence: Int, bean: TagAliasBean) {
        JPushUtil.log("unsupported action: $bean")
        remove(sequence)
    }

    private fun remove(sequence: Int) {
        synchronized(actionCache) {
            actionCache.remove(sequence)
            retryCount.remove(sequence)
        }
    }

    private fun actionName(action: Int) = when (action) {
        ACTION_SET -> "set"
        ACTION_DELETE -> "delete"
        ACTION_CLEAN -> "clean"
        ACTION_GET -> "get"
        else -> "unknown"
    }

    companion object {
        const val ACTION_SET = 2
        const val ACTION_DELETE = 3
        const val ACTION_CLEAN = 4
        const val ACTION_GET = 5

        private const val MAX_RETRY = 3
        private const val RETRY_DELAY_MS = 60_000L

        @Volatile
        private var instance: TagAliasOperatorHelper? = null

        fun getInstance(): TagAliasOperatorHelper? {
            // Double-checked creation: the volatile field lets the unsynchronized read see a fully
            // built instance.
            return instance ?: synchronized(this) {
                instance ?: TagAliasOperatorHelper().also { instance = it }
            }
        }
    }
}
