package com.lansatec.intenligenceportal.environment

/**
 * @Description: 测试环境配置
 */
class TestConfig : EnvConfig() {

    /**
     * 测试环境地址
     */
    override val baseUrl: String = "http://10.137.112.24"

}
