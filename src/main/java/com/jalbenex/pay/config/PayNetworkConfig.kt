package com.jalbenex.pay.config

object PayNetworkConfig {
    /**
     * Defaults to production. Any Int is accepted, so set only one of the ENV_ values below.
     */
    @JvmStatic
    var currentEnv = ENV_PRODUCT

    /**
     * 环境 0:生产
     */
    const val ENV_PRODUCT = 0

    /**
     * 环境 1:测试
     */
    const val ENV_BETA = 1

    /**
     * 环境 2:测试 - 内网
     */
    const val ENV_BETA_INTERNAL = 2
}
