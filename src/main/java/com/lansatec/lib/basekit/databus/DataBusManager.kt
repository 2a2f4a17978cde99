/*
 * Keeps key-value data in an in-memory map, copies String and primitive values to SpSysHelp on
 * request, and tells registered DataChangeListeners about each set or removal. setData and
 * clearData update the map, then SpSysHelp, then call listeners in registration order. Each typed
 * getter reads the map first. It falls back to SpSysHelp with the caller's default when the key is
 * absent or holds another type.
 */
package com.lansatec.lib.basekit.databus

import com.lansatec.lib.basekit.utils.L
import com.lansatec.lib.basekit.utils.sp.SpSysHelp

object DataBusManager {

    private val TAG = DataBusManager::class.java.simpleName

    /**
     * Listeners stay held until unRegister, and register adds each one only once, so each change
     * reaches it once.
     */
    private val mDataChangeListeners = ArrayList<DataChangeListener>()

    /**
     * Every getter checks this map before SpSysHelp, so a value set without persist still wins
     * over an older persisted one.
     */
    private val mHashMap = HashMap<String, Any>()

    fun register(listener: DataChangeListener?) {
        // A null listener is logged and ignored, not thrown.
        if (listener == null) {
            L.e(TAG, "listener can't be null")
            return
        }
        if (!mDataChangeListeners.contains(listener)) {
            mDataChangeListeners.add(listener)
        }
    }

    fun unRegister(listener: DataChangeListener) {
        mDataChangeListeners.remove(listener)
    }

    /**
     * @param persist key-value是否需要持久化
     */
    fun setData(key: String, value: Any, persist: Boolean) {
        L.d(TAG, "setData: key = $key, value = $value")

        // The value is stored in memory whatever persist says.
        mHashMap[key] = value
        if (persist) {
            // This matches exact boxed types, so Double, Short or Byte values fall to the else
            // branch.
            when (value) {
                is String -> {
                    SpSysHelp.putString(key, value)
                }

                is Int -> {
                    SpSysHelp.putInt(key, value)
                }

                is Boolean -> {
                    SpSysHelp.putBoolean(key, value)
                }

                is Long -> {
                    SpSysHelp.putLong(key, value)
                }

                is Float -> {
                    SpSysHelp.putFloat(key, value)
                }

                else -> {
                    // The value stays in the map, and listeners are still notified.
                    L.w(TAG, "Only support metadata！！！")
                }
            }
        }

        // Listeners run after the map is written, so a listener reading back through a getter sees
        // the new value.
        mDataChangeListeners.forEach {
            it.onDataChange(key, value)
        }
    }


    fun clearData(key: String) {
        L.w(TAG, "clearData！！！ key = $key")
        mHashMap.remove(key)
        SpSysHelp.clearKey(key)
        // Listeners are called even when the key was never set.
        mDataChangeListeners.forEach {
            it.onDataRemoved(key)
        }
    }

    fun getIntData(key: String, defValue: Int): Int {
        try {
            if (mHashMap.containsKey(key)) {
                // The cast must match the stored type. After setData("x", 5, true),
                // getLongData("x", 0L) fails here because 5 is an Int, logs the error, and returns
                // SpSysHelp.getLong("x", 0L).
                return (mHashMap[key] as Int)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            L.e(TAG, e.message);
        }
        return SpSysHelp.getInt(key, defValue)
    }

    fun getBooleanData(key: String, defValue: Boolean): Boolean {
        try {
            if (mHashMap.containsKey(key)) {
                return (mHashMap[key] as Boolean)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            L.e(TAG, e.message);
        }
        return SpSysHelp.getBoolean(key, defValue)
    }

    fun getStringData(key: String, defValue: String): String? {
        try {
            if (mHashMap.containsKey(key)) {
                // A non-String value throws here and falls back to SpSysHelp.
                return (mHashMap[key] as String?)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            L.e(TAG, e.message);
        }
        return SpSysHelp.getString(key, defValue)
    }

    fun getLongData(key: String, defValue: Long): Long {
        try {
            if (mHashMap.containsKey(key)) {
                return (mHashMap[key] as Long)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            L.e(TAG, e.message);
        }
        return SpSysHelp.getLong(key, defValue)
    }

    fun getFloatData(key: String, defValue: Float): Float {
        try {
            if (mHashMap.containsKey(key)) {
                return (mHashMap[key] as Float)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            L.e(TAG, e.message);
        }
        return SpSysHelp.getFloat(key, defValue)
    }

}
