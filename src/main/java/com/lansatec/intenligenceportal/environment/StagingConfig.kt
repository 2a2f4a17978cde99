package com.lansatec.intenligenceportal.environment

/**
 * @Description: 预发布环境配置
 */
class StagingConfig : EnvConfig() {

    /**
     * 预发布环境地址
     */
    override val baseUrl: String = "http://10.128.167.116:980"

}
