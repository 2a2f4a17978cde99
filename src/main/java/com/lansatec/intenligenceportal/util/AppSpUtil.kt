package com.lansatec.intenligenceportal.util

import com.lansatec.lib.basekit.databus.DataBusManager
import com.lansatec.lib.basekit.utils.sp.SpSysHelp

/**
 * App settings: the assistant's speech language, the key that passwords are encrypted with, and
 * the running green-lane sport session (kept across restarts and logouts).
 */
object AppSpUtil {

    private const val CUR_SPEAK_KIND = "CUR_SPEAK_KIND"
    private const val LAST_SPORT_TIME = "last_sport_time"
    private const val LAST_SPORT_TYPE = "last_sport_type"

    /**
     * AES key of the account passwords sent to the server (login, register, password reset); the
     * server decrypts with the same key (16 bytes).
     */
    const val accountEncriptKey: String = "PortalAccountKey"

    /**
     * "mandarin" (default), "sichuan" or "english".
     */
    val curSpeakKind: String
        get() = DataBusManager.getStringData(CUR_SPEAK_KIND, "mandarin") ?: "mandarin"

    /**
     * Written through the DataBus so that listeners of the key (the assistant) hear the change.
     */
    fun saveCurSpeakKind(kind: String) {
        DataBusManager.setData(CUR_SPEAK_KIND, kind, true)
    }

    /**
     * Start of the running sport session as epoch ms text, null when none runs.
     */
    val lastSportTime: String?
        get() = SpSysHelp.getString(LAST_SPORT_TIME)

    fun saveLastSportTime(time: Long) {
        // Stored as text; lastSportTime returns it unparsed.
        SpSysHelp.putString(LAST_SPORT_TIME, time.toString())
    }

    /**
     * Meaningful only while lastSportTime is non-null.
     */
    val lastSportType: Int
        get() = SpSysHelp.getInt(LAST_SPORT_TYPE)

    fun saveLastSportType(type: Int) {
        SpSysHelp.putInt(LAST_SPORT_TYPE, type)
    }

    fun clearSportTime() {
        // Both keys are cleared together, so time and type never describe different sessions.
        SpSysHelp.clearKey(LAST_SPORT_TIME)
        SpSysHelp.clearKey(LAST_SPORT_TYPE)
    }
}
