package app.catering.ui

/** The login field that the on-screen keyboard types into. */
enum class LoginType { USERNAME, PASSWORD }
