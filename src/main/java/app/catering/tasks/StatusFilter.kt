package app.catering.tasks

/** Stock filter of the inventory list. */
enum class StatusFilter { ALL, NORMAL, SOLD_OUT }
