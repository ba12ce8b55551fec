package app.catering.ui

/** The look of an app button: Primary is filled, Secondary outlined, Compact filled with tight padding. */
enum class ButtonVariant { Primary, Secondary, Compact }
