/*
 * Shows payment progress and banners on a secondary display: a state flow holds the phase, the
 * shopName text and the banner URLs, and a presentation on the first powered-on non-default
 * display renders it. start registers a lifecycle observer and a display listener, loads banners
 * and schedules a show; showPayment sets the phase and launches a delayed auto-dismiss check. A
 * version counter, bumped by each payment and each banner load, lets that check spot newer
 * updates. Showing runs through main-looper posts and gives way while the activity is not started
 * or is finishing; release drops queued posts and dismisses the presentation.
 */
package app.payment.display

import android.hardware.display.DisplayManager
import android.os.Handler
import android.os.Looper
import android.view.Display
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import app.main.NavigationAction
import com.jalvavex.catering.MainActivity
import com.jalvavex.catering.data.CateringApi
import com.jalvavex.catering.data.PayDisplayPayload
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CustomerDisplayController(
    @JvmField
    val activity: MainActivity,
    internal val api: CateringApi,
    private val scope: CoroutineScope
) {
    /**
     * Starts idle with an empty shopName and no banners; displayState is the read-only view that
     * each new presentation is given.
     */
    internal val uiState = MutableStateFlow(
        DisplayUiState(DisplayPhase.IDLE, "", emptyList<String>())
    )
    @JvmField
    val displayState: StateFlow<DisplayUiState> = uiState.asStateFlow()
    @JvmField
    val handler = Handler(Looper.getMainLooper())
    @JvmField
    var presentation: CustomerDisplayPresentation? = null
    /**
     * Holds -1 while no presentation is open; openPresentation sets it to the target's id and
     * dismissPresentation resets it.
     */
    @JvmField
    var displayId = -1
    @JvmField
    var started = false
    /**
     * True while a coalesced show is queued on the handler.
     */
    private var showPending = false
    internal var version = 0
    internal val showRunnable = Runnable { showPresentationIfReady() }
    internal val retryRunnable = Runnable { showPresentationIfReady() }
    internal val hideRunnable = Runnable { dismissPresentation() }

    fun showPayment(payment: PayDisplayPayload?, amount: String, currency: String) {
        // The token lets the delayed check detect staleness: if version was 4, this payment takes
        // 5, and any later payment or banner load moves it on, so the check for 5 does nothing.
        val token = ++version
        uiState.update {
            it.copy(
                phase = phaseFor(payment, amount, currency)
            )
        }
        // Posted so that the show logic runs on the main looper.
        handler.post { schedulePresentationShow() }
        scope.launch(block = AutoDismissCheck(token, this))
    }

    fun schedulePresentationShow() {
        if (!started || activity.isFinishing || activity.isDestroyed) return
        // Coalesce repeated requests into a single posted show
        if (showPending) return
        showPending = true
        handler.post {
            // Cleared before showing, so a request made while this runs can queue another pass.
            showPending = false
            showPresentationIfReady()
        }
    }

    fun showPresentationIfReady() {
        if (!started) return
        if (activity.isFinishing || activity.isDestroyed) return
        // Below STARTED nothing happens here; the ON_START observer schedules a new attempt.
        if (!activity.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return
        val target = findPresentationDisplay()
        if (target == null) {
            dismissPresentation()
            return
        }
        val existing = presentation
        // If it is already showing on the chosen display, it is kept rather than recreated.
        if (existing?.isShowing == true && displayId == target.displayId) return
        dismissPresentation()
        // Opening is deferred to a later main-thread post, through the decor view when the window
        // exists and through the handler otherwise.
        val root = activity.window?.decorView ?: run {
            handler.post { openPresentation() }
            return
        }
        root.post { openPresentation() }
    }

    fun findPresentationDisplay(): Display? {
        val displayManager = activity.getSystemService("display") as DisplayManager
        // The first non-default display that is on wins.
        return displayManager.displays.firstOrNull { display ->
            display.displayId != Display.DEFAULT_DISPLAY && display.state == Display.STATE_ON
        }
    }

    internal fun dismissPresentation() {
        val current = presentation
        // The fields are cleared first, so openPresentation sees no presentation even when the
        // dismiss itself is posted.
        presentation = null
        displayId = -1
        if (current == null) return
        val dismiss = Runnable { current.dismiss() }
        // Dialogs must be dismissed on the main thread
        if (Looper.myLooper() == Looper.getMainLooper()) {
            dismiss.run()
        } else {
            handler.post(dismiss)
        }
    }

    fun loadBanners() {
        // Bumping the version makes any pending AutoDismissCheck stale.
        version++
        uiState.update {
            it.copy(
                phase = DisplayPhase.IDLE
            )
        }
        scope.launch(block = BannerLoader(this))
    }

    private fun openPresentation() {
        val target = findPresentationDisplay() ?: return
        // Stops a second queued open from creating a duplicate presentation.
        if (presentation != null) return
        val created = CustomerDisplayPresentation(activity, target, displayState)
        presentation = created
        displayId = target.displayId
        created.show()
    }

    fun setStatusMessage(message: String?) {
        uiState.update { it.copy(shopName = message ?: "") }
    }

    @JvmField
    var dismissPending = false
    @JvmField
    var presenting = false
    @JvmField
    val checkRunnable = DisplayTask(this, 0)
    @JvmField
    val displayListener = DisplayChangeListener(this)
    @JvmField
    val observer = LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_START) schedulePresentationShow()
    }

    /** Starts watching the displays and the activity; the idle screen gets the banners. */
    fun start() {
        // Repeated calls do nothing.
        if (started) return
        started = true
        presenting = true
        activity.lifecycle.addObserver(observer)
        (activity.getSystemService("display") as DisplayManager).registerDisplayListener(displayListener, handler)
        loadBanners()
        schedulePresentationShow()
    }

    /** Drops pending posts and the presentation (CateringApp.stopDisplayWatcher calls it last). */
    fun release() {
        handler.removeCallbacksAndMessages(null)
        dismissPresentation()
    }

    // A payload still paying shows the QR screen; a settled one shows its outcome, which
    // AutoDismissCheck takes back to idle.
    private fun phaseFor(payment: PayDisplayPayload?, amount: String, currency: String): DisplayPhase = when {
        payment == null -> DisplayPhase.IDLE
        // The checks run in order, so a payload flagged both paid and failed counts as a success.
        payment.paid -> PaymentOutcome(OutcomeKind.SUCCESS, amount, currency)
        payment.cancelled -> PaymentOutcome(OutcomeKind.CANCELLED, amount, currency)
        payment.failed -> PaymentOutcome(OutcomeKind.FAILED, amount, currency)
        // The items are the open bill's lines, as the checkout shows them: voided lines dropped, each
        // line's name and quantity, blank names and zero quantities dropped (NavigationAction 25-27).
        else -> PaymentState(payment, activity.app.appLock.draftState.value.lines
            .filter { NavigationAction(25)(it) as Boolean }
            .map { NavigationAction(26)(it) as Pair<*, *> }
            .filter { NavigationAction(27)(it) as Boolean }
            .map { DisplayOrderItem(it.first as String, it.second as Int) })
    }
}
