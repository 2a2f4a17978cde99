/*
 * Builds a new config object, which holds the base address, for the given environment on every
 * call.
 */
package com.lansatec.intenligenceportal.environment

/**
 * @Description: 环境配置对象生成工厂
 */
object EnvConfigFactory {

    /**
     * 根据环境枚举获取对应环境配置对象
     * @param env   环境枚举
     * @return      环境配置
     */
    fun createEnvConfig(env: Env): EnvConfig {
        // The else branch can only be reached by PRODUCTION, since the other three constants are
        // matched above it.
        return when (env) {
            Env.DEV -> DevConfig()
            Env.TEST -> TestConfig()
            Env.STAGING -> StagingConfig()
            else -> ProductionConfig()
        }
    }
}
