package com.jalvavex.catering.data

/**
 * 商户地方 profile：ISO 4217 货币代码 + 货币符号 + 小数位 + 默认 locale。
 */
data class RegionalProfile(
    val currency_code: String = "USD",
    val currency_symbol: String = "$",
    val decimal_places: Int = 2,
    val default_locale: String = "en",
)
