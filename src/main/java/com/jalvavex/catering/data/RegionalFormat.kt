/*
 * Holds a currency code, symbol and decimal count and renders amount strings with them. The
 * companion builds instances from a RegionalProfile or CurrencyOption, and blank profile fields
 * fall back to USD and "$".
 */
package com.jalvavex.catering.data

/**
 * 区域格式化器：把金额字符串按货币/小数位渲染成 "$12.50"。
 *
 * currencySymbol 用作金额前缀；decimalPlaces 为显示的小数位数。
 */
data class RegionalFormat(
    val currencyCode: String = "USD",
    val currencySymbol: String = "$",
    val decimalPlaces: Int = 2,
) {
    /**
     * 把 amount（如 "12.5"）格式化为本币展示串。
     *
     * 无法解析为数字（含 null）时按 0 处理；decimalPlaces <= 0 时不显示小数。
     */
    fun formatAmount(value: String?): String {
        val d = value?.toDoubleOrNull() ?: 0.0
        // With decimalPlaces 2 the pattern is "%.2f", so "12.5" becomes "$12.50" and unparsable
        // input becomes "$0.00".
        val pattern = if (decimalPlaces <= 0) "%.0f" else "%.${decimalPlaces}f"
        return currencySymbol + String.format(pattern, d)
    }

    /**
     * 打印用货币符号：CNY/JPY 用全角 "￥"，其余用 currencySymbol。
     */
    fun printSymbol(): String {
        // Uppercasing lets lowercase codes such as "jpy" match as well.
        val code = currencyCode.uppercase()
        return when (code) {
            "CNY", "JPY" -> "\uFFE5"
            else -> currencySymbol
        }
    }

    companion object {
        /** 默认格式：USD、"$"、两位小数。 */
        val DEFAULT: RegionalFormat = RegionalFormat()

        /**
         * Both factories clamp decimals to 0..4, so a value of 7 becomes 4 and -1 becomes 0 before
         * formatAmount builds its pattern.
         */
        fun fromProfile(profile: RegionalProfile): RegionalFormat =
            RegionalFormat(
                currencyCode = profile.currency_code.ifBlank { "USD" },
                currencySymbol = profile.currency_symbol.ifBlank { "$" },
                decimalPlaces = profile.decimal_places.coerceIn(0, 4),
            )

        fun fromCurrency(option: CurrencyOption): RegionalFormat =
            RegionalFormat(
                currencyCode = option.code,
                currencySymbol = option.symbol,
                decimalPlaces = option.decimals.coerceIn(0, 4),
            )
    }
}
