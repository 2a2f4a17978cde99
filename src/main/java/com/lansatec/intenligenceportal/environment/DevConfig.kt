package com.lansatec.intenligenceportal.environment

/**
 * @Description: 开发环境配置
 */
class DevConfig : EnvConfig() {

    /**
     * 开发环境地址
     */
    override val baseUrl: String = "http://10.137.112.6"

}
