package app.catering.tasks

/**
 * The checkout amount the keypad writes into, one per String amount of CheckoutUiState, in that
 * order. CheckoutStatusSwitchMaps maps all five ordinals.
 */
enum class ActiveField { SERVICE_CHARGE, TAX, DEPOSIT, TIP, RECEIVED }
