package app.scale

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import com.jalvavex.catering.CateringApp

/**
 * One-shot use case executed when a scale mode is selected.
 */
class SetScaleModeLambda(
    private val app: CateringApp,
    private val mode: ComponentSize,
) : suspend (CoroutineScope) -> Unit {
    /** As the screens launch it: the coroutine's completion comes along and is not kept. */
    constructor(app: CateringApp, mode: ComponentSize, completion: Continuation<*>?) : this(app, mode)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // Persists the mode; ScaledTheme picks it up from the repository flow.
        app.displayScaleRepository.setMode(mode)
    }
}
