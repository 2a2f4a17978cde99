/*
 * Keeps the name of the chosen environment in system preferences and switches it by clearing app
 * data, saving the new name and then killing the process. curEnv is read only once, when the
 * object is first used, and falls back to PRODUCTION when nothing is saved. A switch does not
 * update it, so the new choice takes effect only after the restart.
 */
package com.lansatec.intenligenceportal.environment

import android.annotation.SuppressLint
import com.lansatec.lib.basekit.manager.AppActivityManager
import com.lansatec.lib.basekit.utils.ToastUtils
import com.lansatec.lib.basekit.utils.sp.SpAppHelp
import com.lansatec.lib.basekit.utils.sp.SpSysHelp
import io.reactivex.Flowable
import java.util.concurrent.TimeUnit

/**
 * @Description: 环境管理工具，包括切换环境
 */
object EnvManager {

    /**
     * 保存环境的key
     */
    const val PREF_KEY_CUR_ENV: String = "key_cur_env"

    /**
     * 保存灰度选项的key
     */
    const val PREF_KEY_IS_GRAY: String = "key_is_gray"

    /**
     * 当前环境枚举名称
     */
    var curEnv: String = SpSysHelp.getString(PREF_KEY_CUR_ENV) ?: Env.PRODUCTION.name

    /**
     * 判断是否为当前环境
     * @param env   环境枚举的名称
     * @return      是否为当前环境的布尔值
     */
    fun isCurEnv(env: String): Boolean = env == curEnv

    /**
     * 切换到指定环境，保存新环境后延迟杀掉App进程
     * @param   env  待切换的环境
     */
    @SuppressLint("CheckResult")
    fun switchCurEnv(env: Env) {
        // Choosing the environment that is already active returns here, so no data is cleared and
        // the app is not killed.
        if (isCurEnv(env.name)) return
        Flowable.just(env)
            .map {
                ToastUtils.shortToast("环境切换中...")
                // 清空所有App数据
                SpAppHelp.clearAll()
                // 持久化新环境
                persistEnv(env)
            }
            .delay(600, TimeUnit.MILLISECONDS)
            .doOnNext {
                // delay runs on RxJava's computation scheduler by default, so the kill happens off
                // the calling thread about 600 ms after the toast.
                AppActivityManager.killAppProcess()
            }
            .subscribe()
    }

    /**
     * 将切换环境的选择持久化保存
     * @param   env  待切换的环境
     */
    private fun persistEnv(env: Env) {
        SpSysHelp.putString(PREF_KEY_CUR_ENV, env.name)
    }
}
