/*
 * Lists the four environments the app can target; each constant carries a Chinese label that the
 * switch dialog shows as its row text.
 */
package com.lansatec.intenligenceportal.environment

/**
 * @Description: 当前环境枚举类
 */
enum class Env {
    /**
     * 开发环境
     */
    DEV {
        override val stringName: String = "开发"
    },

    /**
     * 测试环境
     */
    TEST {
        override val stringName: String = "测试"
    },

    /**
     * 预发布环境
     */
    STAGING {
        override val stringName: String = "预发布"
    },

    /**
     * 生产环境，即正式环境
     */
    PRODUCTION {
        override val stringName: String = "生产"
    };

    /**
     * 枚举对应的中文
     */
    abstract val stringName: String
}
