package com.lansatec.lib.basekit.utils.sp

import android.content.Context
import android.content.SharedPreferences

/**
 * system share preferences
 */
object SpSysHelp {
    /**
     * Set only by initSharedPreferences; any get, put or clear before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var sharedPreferences: SharedPreferences
    /**
     * One editor is shared by every put, remove and clear, so a commit writes whatever else is
     * pending on it, including changes staged by another thread.
     */
    private lateinit var edit: SharedPreferences.Editor

    /**
     * 初始化SharedPreferences
     *
     * @param context
     */
    fun initSharedPreferences(context: Context) {
        // The file name is the prefix plus the package name, so this store never shares a file
        // with SpAppHelp even for the same app.
        sharedPreferences =  context.getSharedPreferences(SpConfig.SPSYS+context.packageName,Context.MODE_PRIVATE)
        // A second call replaces both the store and the editor, and changes staged on the old
        // editor are then never committed.
        edit = sharedPreferences.edit()
    }

    /**
     * 保存int
     * @param key
     * @param value
     * @return
     */
    fun putInt(key: String, value: Int) = edit.putInt(key, value).commit()

    /**
     * 取出int
     * @param key
     * @return
     */
    fun getInt(key: String) = sharedPreferences.getInt(key, 0)

    /**
     * 取出int
     * @param key
     * @param defValue
     * @return
     */
    fun getInt(key: String, defValue: Int) = sharedPreferences.getInt(key, defValue)

    /**
     * 保存long
     * @param key
     * @param value
     * @return
     */
    fun putLong(key: String, value: Long) = edit.putLong(key, value).commit()

    /**
     * 取出long
     * @param key
     * @return
     */
    fun getLong(key: String) = sharedPreferences.getLong(key, 0)

    /**
     * 取出long
     * @param key
     * @param defValue
     * @return
     */
    fun getLong(key: String, defValue: Long) = sharedPreferences.getLong(key, defValue)

    /**
     * 保存float
     * @param key
     * @param value
     * @return
     */
    fun putFloat(key: String, value: Float) = edit.putFloat(key, value).commit()

    /**
     * 取出float
     * @param key
     * @return
     */
    fun getFloat(key: String) = sharedPreferences.getFloat(key, 0f)

    /**
     * 取出float
     * @param key
     * @param defValue
     * @return
     */
    fun getFloat(key: String, defValue: Float) = sharedPreferences.getFloat(key, defValue)

    /**
     * 保存String
     * @param key
     * @param value
     * @return
     */
    fun putString(key: String, value: String) = edit.putString(key, value).commit()

    /**
     * 取出String
     * @param key
     * @return
     */
    fun getString(key: String) = sharedPreferences.getString(key, null)

    /**
     * 取出String
     * @param key
     * @param default
     * @return
     */
    fun getString(key: String, default: String) = sharedPreferences.getString(key, default)!!

    /**
     * 保存StringSet
     * @param key
     * @param value
     * @return
     */
    fun putStringSet(key: String, value: MutableSet<String>) = edit.putStringSet(key, value).commit()

    /**
     * 取出StringSet
     * @param key
     * @return
     */
    fun getStringSet(key: String) = sharedPreferences.getStringSet(key, mutableSetOf())

    /**
     * 保存Boolean
     * @param key
     * @param value
     * @return
     */
    fun putBoolean(key: String, value: Boolean) = edit.putBoolean(key, value).commit()

    /**
     * 取出Boolean
     * @param key
     * @return
     */
    fun getBoolean(key: String) = sharedPreferences.getBoolean(key, false)

    /**
     * 取出Boolean
     * @param key
     * @param defValue
     * @return
     */
    fun getBoolean(key: String, defValue: Boolean) = sharedPreferences.getBoolean(key, defValue)

    /**
     * 清除一个key
     * @param key
     */
    fun clearKey(key: String) {
        // commit writes synchronously and blocks the calling thread until the file is written; its
        // Boolean result is dropped here.
        edit.remove(key).commit()
    }

    /**
     * 清除所有SharedPreferences
     * @return
     */
    fun clearAll() = edit.clear().commit()

}
