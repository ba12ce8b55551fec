package format

/** A member's phone as the member card shows it, after the level prefix ("Gold · 138 0013 8000"). */
object PhoneFormatter {
    @JvmStatic
    fun formatPhone(phone: String, prefix: String): String {
        val digits = phone.trim()
        // Eleven-digit mobile numbers are grouped 3-4-4; anything else is shown as entered.
        val grouped = if (digits.length == 11 && digits.all { it.isDigit() }) {
            "${digits.substring(0, 3)} ${digits.substring(3, 7)} ${digits.substring(7)}"
        } else digits
        return prefix + grouped
    }
}
