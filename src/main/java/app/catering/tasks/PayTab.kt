package app.catering.tasks

/** The checkout pay tab held in CheckoutUiState.payTab. */
enum class PayTab
