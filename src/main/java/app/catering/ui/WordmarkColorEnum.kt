package app.catering.ui

/** The colour of the app wordmark; the display and the header draw it in the one brand colour. */
enum class WordmarkColorEnum { WordmarkColor }
