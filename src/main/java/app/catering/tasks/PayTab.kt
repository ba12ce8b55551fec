package app.catering.tasks

/** The checkout pay tab held in CheckoutUiState.payTab; the screen opens on the whole bill. */
enum class PayTab { FULL }
