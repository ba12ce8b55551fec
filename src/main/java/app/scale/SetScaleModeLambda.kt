package app.scale

import com.jalvavex.catering.CateringApp
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * One-shot use case executed when a scale mode is selected.
 */
class SetScaleModeLambda(
    private val app: CateringApp,
    private val mode: ComponentSize,
) : suspend (CoroutineScope) -> Unit {
    // The settings screen launches it as a coroutine body, passing the continuation slot of that form (unused).
    constructor(app: CateringApp, mode: ComponentSize, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(app, mode)

    suspend fun run() {
        // Persists the mode; ScaledTheme picks it up from the repository flow.
        app.displayScaleRepository.setMode(mode)
    }

    override suspend fun invoke(scope: CoroutineScope) = run()
}
