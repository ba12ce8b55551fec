package app.scale

import com.jalvavex.catering.CateringApp

/**
 * One-shot use case executed when a scale mode is selected.
 */
class SetScaleModeLambda(
    private val app: CateringApp,
    private val mode: ComponentSize,
) {
    suspend fun run() {
        // Persists the mode; ScaledTheme picks it up from the repository flow.
        app.displayScaleRepository.setMode(mode)
    }
}
