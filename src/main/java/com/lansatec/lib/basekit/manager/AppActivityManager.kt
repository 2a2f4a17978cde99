/*
 * Tracks the app's activities through lifecycle callbacks. It keeps a stack of instances created
 * but not yet destroyed and a count of those started but not yet stopped. The stack fills only
 * after this object receives activity lifecycle callbacks, so earlier queries see it empty. The
 * count drives runningForeground and the front and back calls to OnAppStatusChangeListener. The
 * finish methods only request a finish, and entries leave the stack later in onActivityDestroyed.
 */
package com.lansatec.lib.basekit.manager

import android.app.Activity
import android.app.ActivityManager
import android.app.ActivityManager.RunningAppProcessInfo
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.Process

import com.blankj.utilcode.util.ActivityUtils

import java.util.Stack

internal object AppActivityManager : Application.ActivityLifecycleCallbacks {
    /**
     * The stack is ordered by creation, so its top is the newest created activity, not necessarily
     * the visible one.
     */
    var activityList = Stack<Activity>()

    /**
     * 当前activity的数量
     */
    var activityAmount = 0

    /**
     * 是否前台运行
     */
    var runningForeground = true
    private val onAppStatusChangeListeners = ArrayList<OnAppStatusChangeListener>()

    fun addOnAppStatusChangeListener(listener: OnAppStatusChangeListener) {
        // There is no duplicate check, so a listener added twice is called twice per change.
        onAppStatusChangeListeners.add(listener)
    }

    fun removeOnAppStatusChangeListener(listener: OnAppStatusChangeListener) {
        if (onAppStatusChangeListeners.contains(listener)) {
            onAppStatusChangeListeners.remove(listener)
        }
    }

    /**
     * 判断程序是否在运行
     */
    fun progressIsRunning(): Boolean {
        // This is true while any created activity is undestroyed, even when the app is in the
        // background.
        return activityList.isNotEmpty()
    }

    /**
     * 是否在前台运行
     */
    fun isRunningForeground(): Boolean {
        return runningForeground
    }

    /**
     * 判断Activity是否在运行
     */
    fun activityIsRunning(activityClazz: Class<out Activity?>): Boolean {
        for (activity in activityList) {
            // The class must match exactly; subclasses do not count.
            if (activity.javaClass == activityClazz) {
                return true
            }
        }
        return false
    }

    /**
     * 判断Activity是否在前台运行
     */
    fun isRunningForeground(activityClazz: Class<out Activity?>): Boolean {
        // This throws when the stack is empty, through getTopActivity.
        return getTopActivity().javaClass == activityClazz
    }

    /**
     * 获取当前栈顶Activity
     */
    fun getTopActivity(): Activity {
        // lastElement throws NoSuchElementException on an empty stack.
        val activity: Activity = activityList.lastElement()
        return activity
    }

    /**
     * 向栈顶中添加activity
     */
    private fun pushActivity(activity: Activity?) {
        if (activity != null) {
            activityList.push(activity)
        }
    }

    /**
     * 移除activity
     */
    private fun popActivity(activity: Activity?) {
        if (activity != null) {
            activityList.remove(activity)
        }
    }

    /**
     * 结束当前栈顶Activity
     */
    fun finishActivity() {
        // peek throws EmptyStackException on an empty stack, and the finished entry stays until
        // onActivityDestroyed.
        activityList.peek().finish()
    }

    /**
     * 结束所有Activity直到指定的Activity
     */
    fun popToTopActivity(clazz: Class<out Activity?>) {

        // With stack A, B, C (C on top) and clazz A, this finishes C then B and keeps A; with no
        // match it finishes all of them.
        while (!activityList.isEmpty()) {
            if (activityList.peek().javaClass == clazz) {
                break
            }
            activityList.pop().finish()
        }
    }

    /**
     * 获取相应activity总的数量
     */
    fun getActivityCount(rnEntryActivityClass: Class<out Activity?>): Int {
        var counts = 0
        for (activity in activityList) {
            if (activity.javaClass == rnEntryActivityClass) {
                counts++
            }
        }
        return counts
    }

    /**
     * 结束所有Activity
     */
    fun clearAllActivity() {
        // This finishes through ActivityUtils, not this stack, and entries leave the stack through
        // onActivityDestroyed.
        ActivityUtils.finishAllActivities()
    }

    /**
     * 结束程序
     */
    fun killAppProcess() {

        //杀死该应用进程
        val am = getTopActivity().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // getTopActivity supplies the Context, so this throws when no activity is on the stack.
        val runningAppProcesses: List<RunningAppProcessInfo> = am.runningAppProcesses

        val iterator: ListIterator<RunningAppProcessInfo> = runningAppProcesses.listIterator()

        while (iterator.hasNext()) {
            val info: RunningAppProcessInfo = iterator.next()
            // The own pid is skipped so that the loop and clearAllActivity run before the
            // self-kill.
            if (info.pid != Process.myPid()) {
                Process.killProcess(info.pid)
            }
        }
        clearAllActivity()
        Process.killProcess(Process.myPid())
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        pushActivity(activity)
    }

    override fun onActivityStarted(activity: Activity) {

        // Counts activities started but not yet stopped. onAppFront fires only on the first one,
        // when the app comes to the front.
        activityAmount++
        runningForeground = true
        // Starting B over A raises the count to 2 before A's stop lowers it to 1, so switching
        // screens fires no callback.
        if (activityAmount == 1) {
            for (listener in onAppStatusChangeListeners) {
                listener.onAppFront()
            }
        }
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
        activityAmount--
        if (activityAmount == 0) {
            // Only the drop to zero marks the app as in the background and notifies listeners.
            runningForeground = false
            for (listener in onAppStatusChangeListeners) {
                listener.onAppBack()
            }
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        popActivity(activity)
    }



}
