package viewmodel

/** Whether a select-all toggle is on; the toggle's button offers "clear selection" when it is, "select all" when not. */
class SwitchState(@JvmField val checked: Boolean)
