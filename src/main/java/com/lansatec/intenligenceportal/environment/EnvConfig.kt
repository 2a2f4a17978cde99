package com.lansatec.intenligenceportal.environment

/**
 * @Description: 环境配置基类
 */
abstract class EnvConfig {

    /**
     * 当前环境对应的基地址
     */
    abstract val baseUrl: String
}
