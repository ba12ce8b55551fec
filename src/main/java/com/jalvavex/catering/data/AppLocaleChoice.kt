package com.jalvavex.catering.data

/** The app language the user picked; [tag] is what the locale stores keep. */
enum class AppLocaleChoice(val tag: String) {
    System(""),
    English("en"),
    ChineseSimplified("zh-CN");

    companion object {
        /** The choice stored under [tag]; an unset or unknown tag follows the system. */
        fun fromTag(tag: String?): AppLocaleChoice = entries.firstOrNull { it.tag == tag } ?: System
    }
}
