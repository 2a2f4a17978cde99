package com.lansatec.intenligenceportal.environment

/**
 * @Description: 生产环境配置
 */
class ProductionConfig : EnvConfig() {

    /**
     * 生产环境地址; the JVM system property portal.baseUrl points a local run at another server
     */
    override val baseUrl: String = System.getProperty("portal.baseUrl") ?: "https://portal.example"

}
