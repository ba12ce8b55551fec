package app.catering.pay

/** The wallet a scanned payment code belongs to, from its digits. */
object PayCodes {
    /**
     * "wechat" for a WeChat Pay code (18 digits starting 10 to 15), "alipay" for an Alipay code
     * (16 to 24 digits starting 25 to 30), "" for anything else.
     */
    @JvmStatic
    fun channelOf(code: String): String {
        if (code.isEmpty() || !code.all { it in '0'..'9' }) return ""
        val prefix = code.take(2).toInt()
        return when {
            code.length == 18 && prefix in 10..15 -> "wechat"
            code.length in 16..24 && prefix in 25..30 -> "alipay"
            else -> ""
        }
    }
}
