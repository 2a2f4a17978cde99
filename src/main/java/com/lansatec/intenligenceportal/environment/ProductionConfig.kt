package com.lansatec.intenligenceportal.environment

/**
 * @Description: 生产环境配置
 */
class ProductionConfig : EnvConfig() {

    /**
     * 生产环境地址
     */
    override val baseUrl: String = "https://portal.example"

}
