package app.payment.display

/**
 * What the customer display shows: idle (shop name and banners), a payment in progress
 * ([PaymentState]) or its result ([PaymentOutcome]).
 */
abstract class DisplayPhase {
    companion object {
        val IDLE: DisplayPhase get() = PaymentIdle
    }
}

object PaymentIdle : DisplayPhase()

/** Result kinds, in the order the outcome screen branches on: thank-you, cancelled, failed. */
enum class OutcomeKind { SUCCESS, CANCELLED, FAILED }

/** The screen drawn for a phase. */
enum class PaymentScreenKind { IDLE, PAYMENT, OUTCOME }
