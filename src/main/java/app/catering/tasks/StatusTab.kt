package app.catering.tasks

/**
 * Tabs of the tables screen, in the order TableViewModel.applyFilters reads their ordinals: all
 * tables, open (seat_status 2), empty (seat_status 1), reservations, completed sessions.
 */
enum class StatusTab { ALL, OPEN, EMPTY, RESERVATIONS, COMPLETED }
