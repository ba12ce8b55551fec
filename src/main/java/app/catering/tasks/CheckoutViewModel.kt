package app.catering.tasks

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.catering.ui2.MenuLoadAction
import app.payment.PaymentUtils
import checkout.CheckoutSession
import com.jalvavex.catering.CateringApp
import com.jalvavex.catering.R
import com.jalvavex.catering.data.CartItem
import com.jalvavex.catering.data.CheckoutPayStatus
import com.jalvavex.catering.data.GatewayPayPending
import com.jalvavex.catering.data.ScanPayPending
import com.jalvavex.catering.data.PaymentMethod
import com.jalvavex.catering.data.localizedString
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import requests.DataRequest
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * The checkout screen: the bill of the open table (preview, discounts, charges, tip, deposit), the
 * keypad that edits one amount at a time, and the three ways to pay: a direct tender (cash, member,
 * wallet, card, custom_*) through [execute], an online gateway whose QR is shown while
 * /checkout/pay/display is polled ([flushPendingActions]), and a scanned WeChat/Alipay payment code
 * ([startScanPay], [submitScanPayment]) polled through the supermarket query endpoints.
 *
 * The click handlers of the screen (CheckoutAction, PaymentKeyHandler, PaymentCalculatorLambda,
 * UiCallbackAction) write [uiState] themselves; the screen's load is MenuLoadAction, then
 * ShopNameLoadAction and CheckoutPreviewUpdater.
 */
class CheckoutViewModel(application: Application) : AndroidViewModel(application) {
    @JvmField
    val app = application as CateringApp

    /** The open table's draft: session id, lines and member. */
    @JvmField
    val checkoutSession: CheckoutSession = app.appLock

    @JvmField
    val uiState = MutableStateFlow(
        CheckoutUiState(
            false, false, false, false, null, null, null, emptyList<Any>(), "0", "0", "", "", 0.0, 0.0, "", "", "",
            "", PayTab.FULL, ActiveField.RECEIVED, true, 0.0, 0.0, false, emptyList<Any>(), "", null, false, null,
            false,
        ),
    )

    /** The gateway payment job CheckoutAction started; closing the pay display cancels it. */
    @JvmField
    var pendingJob: Job? = null

    /** The trade number of the gateway payment being shown, "" when none. */
    @JvmField
    var outTradeNo: String = ""

    /** Whole-bill discount chips, percents and one fixed amount; UiCallbackAction kind 4 applies one as the manual discount. */
    @JvmField
    val discountPresets = listOf(
        DiscountPreset("p5", "-5%", "percent", 5.0),
        DiscountPreset("p10", "-10%", "percent", 10.0),
        DiscountPreset("p20", "-20%", "percent", 20.0),
        DiscountPreset("f5", "-5.00", "fixed", 5.0),
    )

    private var scanJob: Job? = null
    private var scanPending: ScanPayPending? = null

    val subtotal: Double
        get() = subtotal(uiState.value)

    val manualDiscount: Double
        get() = uiState.value.manualDiscount

    /** The member/marketing discount the preview suggests; it counts while roundZero is on. */
    val marketingDiscount: Double
        get() = uiState.value.marketingDiscount

    val discountAmount: Double
        get() = discount(uiState.value)

    /** The bill: subtotal less discounts, plus service charge, tax and tip. */
    fun totalAmount(): Double = total(uiState.value)

    /** What is to be paid now: the total less the deposit. */
    fun exactAmount(): Double = exact(uiState.value)

    /** The text of the amount field the keypad edits; setting it also keeps the received amount in step. */
    var display: String
        get() = uiState.value.let {
            when (it.activeField) {
                ActiveField.SERVICE_CHARGE -> it.serviceCharge
                ActiveField.TAX -> it.taxAmount
                ActiveField.DEPOSIT -> it.deposit
                ActiveField.TIP -> it.tip
                ActiveField.RECEIVED -> it.receivedMoney
            }
        }
        set(value) {
            uiState.update {
                when (it.activeField) {
                    ActiveField.SERVICE_CHARGE -> it.copy(serviceCharge = value, fieldInputFresh = false)
                    ActiveField.TAX -> it.copy(taxAmount = value, fieldInputFresh = false)
                    ActiveField.DEPOSIT -> it.copy(deposit = value, fieldInputFresh = false)
                    ActiveField.TIP -> it.copy(tip = value, fieldInputFresh = false)
                    ActiveField.RECEIVED -> it.copy(receivedMoney = value, fieldInputFresh = false)
                }
            }
            recalculate()
        }

    /** A channel other than cash is charged the exact amount, so its received amount follows it. */
    fun recalculate() {
        uiState.update {
            if (it.selectedChannel.isBlank() || it.selectedChannel == "cash") it
            else it.copy(receivedMoney = roundAmount(exact(it)))
        }
    }

    /** The keypad now edits [field]; the next key replaces its value. */
    fun setActiveField(field: ActiveField) {
        uiState.update { it.copy(activeField = field, fieldInputFresh = true) }
    }

    fun clearField() {
        display = ""
    }

    /** Clears every amount typed on the keypad: deposit, tip and received money. */
    fun clearAll() {
        uiState.update { it.copy(deposit = "", tip = "", receivedMoney = "", fieldInputFresh = true) }
        recalculate()
    }

    fun showToast(message: String) {
        uiState.update { it.copy(toastMessage = message) }
    }

    fun canSubmit(): Boolean = uiState.value.let {
        it.selectedChannel.isNotBlank() && it.preview != null && !it.loading && !it.paying && !it.checkingOut
    }

    /** The member's stored balance; the member channel is offered only when it is positive. */
    fun memberBalance(): Double =
        (uiState.value.preview?.member ?: checkoutSession.draftState.value.member)?.balance?.toDoubleOrNull() ?: 0.0

    /** Loads the screen: categories, then payment methods, preview and order lines (MenuLoadAction). */
    fun loadPaymentMethods() {
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(block = MenuLoadAction(this, null) as suspend CoroutineScope.() -> Unit)
    }

    /** Attaches the member found by phone to the table. */
    suspend fun submitPhoneSearch(phone: String, onResult: () -> Unit) {
        try {
            val member = app.api.lookupMemberByPhone(phone).takeIf { it.found }?.member
            if (member != null) {
                checkoutSession.updateMember(member)
            } else {
                uiState.update { it.copy(error = app.localizedString(R.string.member_lookup_failed)) }
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            uiState.update { it.copy(error = e.message ?: app.localizedString(R.string.member_lookup_error)) }
        }
        onResult()
    }

    // ---- direct tender and gateway ----

    /** Pays with a direct tender (cash, member, wallet, card, custom_*); RunCommand runs it. */
    suspend fun execute(request: () -> Unit) {
        val state = uiState.value
        if (state.paying) return
        uiState.update { it.copy(paying = true, error = null) }
        val received = state.receivedMoney.ifBlank { roundAmount(exact(state)) }
        processPayment(channel(state), received, payOpts(state), request, false)
    }

    /** Pays through an online gateway: the QR stays up while the payment is polled; FlushPendingActions runs it. */
    suspend fun flushPendingActions(request: () -> Unit) {
        val state = uiState.value
        uiState.update { it.copy(paying = true, checkingOut = true, error = null, onlinePayFailed = false) }
        processPayment(channel(state), roundAmount(exact(state)), payOpts(state), request, true)
    }

    /** Asks once whether the gateway payment on display is paid, and finishes it if so. */
    fun confirmPayment(onPaid: () -> Unit) {
        val tradeNo = outTradeNo
        if (tradeNo.isBlank()) return
        viewModelScope.launch {
            val shown = try {
                app.api.payDisplay(tradeNo)
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                null
            } ?: return@launch
            if (tradeNo != outTradeNo) return@launch
            if (shown.paid) {
                pendingJob?.cancel()
                handlePayment(onPaid)
            } else {
                uiState.update { it.copy(onlinePayDisplay = PaymentUtils.withResolvedDisplayMode(shown)) }
            }
        }
    }

    /** Closes the pay display; a payment still open is cancelled on the server and the customer display goes idle. */
    fun closePayDisplay() {
        pendingJob?.cancel()
        pendingJob = null
        val tradeNo = outTradeNo
        outTradeNo = ""
        if (tradeNo.isNotBlank()) {
            viewModelScope.launch { cancelPay(this@CheckoutViewModel, tradeNo) }
        }
        uiState.update {
            it.copy(paying = false, checkingOut = false, onlinePayModalVisible = false, onlinePayDisplay = null, onlinePayFailed = false)
        }
        // The customer display leaves the QR for its idle screen, as after a paid or failed payment.
        app.displayWatcher?.loadBanners()
    }

    // ---- scan-pay ----

    fun isScanChannel(): Boolean = PaymentUtils.isWechatOrAlipay(uiState.value.selectedChannel)

    /** Opens the scan dialog, waiting for the customer's payment code from the scanner. */
    fun startScanPay() {
        uiState.update {
            it.copy(error = null, authCode = "", scanPayDialog = ScanPayDialogState(ScanPayPhase.AWAITING_SCAN, "", true))
        }
    }

    fun appendAuthCodeChar(c: Char) {
        uiState.update { it.copy(authCode = it.authCode + c) }
    }

    fun backspaceAuthCode() {
        uiState.update { it.copy(authCode = it.authCode.dropLast(1)) }
    }

    fun clearAuthCode() {
        uiState.update { it.copy(authCode = "") }
    }

    /** Pays with the scanned code (ScanCodeCheckAction checked its length and channel); one at a time. */
    fun submitScanPayment(onPaid: () -> Unit) {
        if (scanJob?.isActive == true) return
        val code = uiState.value.authCode
        scanJob = viewModelScope.launch { checkoutPayment(this@CheckoutViewModel, onPaid, code) }
    }

    /** Stops the scan payment; a trade still waiting for the customer is revoked. */
    fun cancelScan() {
        scanJob?.cancel()
        scanJob = null
        val pending = scanPending
        scanPending = null
        val channel = channel(uiState.value)
        if (pending != null) {
            viewModelScope.launch { revokeScanPay(channel, pending.out_trade_no) }
        }
        uiState.update { it.copy(paying = false, scanPayDialog = null, authCode = "") }
    }

    // ---- the payment itself ----

    /**
     * Sends /checkout/pay and follows its answer: SUCCESS finishes, FAILED shows the message, PAYING
     * waits for the customer (a scanned code through the supermarket query, a gateway through the
     * pay display). [online] marks a gateway payment, whose failure sets onlinePayFailed.
     */
    suspend fun processPayment(payType: String, receivedMoney: String, opts: Map<String, String>, onPaid: () -> Unit, online: Boolean) {
        val sessionId = checkoutSession.draftState.value.sessionId
        val response = try {
            app.api.checkoutPay(sessionId, payType, receivedMoney, opts)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            failPayment(e.message ?: app.localizedString(R.string.pay_error_failed), online)
            return
        }
        when (response.status) {
            CheckoutPayStatus.SUCCESS -> handlePayment(onPaid)
            CheckoutPayStatus.FAILED -> failPayment(response.message, online)
            CheckoutPayStatus.PAYING -> {
                val scan = response.scanPending
                val gateway = response.gatewayPending
                when {
                    scan != null -> awaitScanPay(payType, scan, onPaid)
                    gateway != null -> awaitGatewayPay(payType, gateway, onPaid)
                    else -> failPayment(app.localizedString(R.string.pay_error_failed), online)
                }
            }
        }
    }

    /** A paid bill: the final receipt prints, the table is let go and the screen moves on. */
    suspend fun handlePayment(onPaid: () -> Unit) {
        val state = uiState.value
        val draft = checkoutSession.draftState.value
        outTradeNo = ""
        scanPending = null
        uiState.update {
            it.copy(
                paying = false, checkingOut = false, authCode = "", scanPayDialog = null,
                onlinePayModalVisible = false, onlinePayDisplay = null, onlinePayFailed = false,
            )
        }
        FinalReceiptPrinter(
            this,
            PrintMappers.toPrintItems(draft),
            PrintMappers.toPrintSessionContext(draft),
            PrintMappers.toPrintPaymentInfo(state, this, app),
        )
        checkoutSession.release()
        onPaid()
    }

    private suspend fun awaitGatewayPay(payType: String, pending: GatewayPayPending, onPaid: () -> Unit) {
        outTradeNo = pending.out_trade_no
        val display = PaymentUtils.withResolvedDisplayMode(PaymentUtils.toDisplayPayload(pending, payType))
        uiState.update { it.copy(onlinePayModalVisible = true, onlinePayDisplay = display, onlinePayFailed = false) }
        app.displayWatcher?.showPayment(display, display.amount, display.currency)
        while (true) {
            delay(PAY_DISPLAY_POLL_MS)
            val shown = try {
                app.api.payDisplay(pending.out_trade_no)
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                null
            } ?: continue
            // display group: the customer display follows the gateway's state to its outcome.
            app.displayWatcher?.showPayment(shown, shown.amount, shown.currency)
            when {
                shown.paid -> return handlePayment(onPaid)
                shown.failed || shown.cancelled ->
                    return failPayment(shown.message.ifBlank { app.localizedString(R.string.pay_display_error) }, true)
                else -> uiState.update { it.copy(onlinePayDisplay = PaymentUtils.withResolvedDisplayMode(shown)) }
            }
        }
    }

    private suspend fun awaitScanPay(payType: String, pending: ScanPayPending, onPaid: () -> Unit) {
        scanPending = pending
        uiState.update { it.copy(scanPayDialog = ScanPayDialogState(ScanPayPhase.QUERYING, pending.message, false)) }
        repeat(SCAN_QUERY_TIMES) {
            delay(SCAN_QUERY_POLL_MS)
            val answer = try {
                if (payType == "wechat") app.api.queryWechatPay(pending.out_trade_no, pending.order_sn)
                else app.api.queryAlipay(pending.out_trade_no, pending.order_sn)
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                null
            }
            when (answer?.status) {
                CheckoutPayStatus.SUCCESS -> return handlePayment(onPaid)
                CheckoutPayStatus.FAILED -> return failPayment(answer.message, false)
                else -> {}
            }
        }
        // The customer never confirmed: the trade is revoked so it cannot be paid later.
        revokeScanPay(payType, pending.out_trade_no)
        failPayment(app.localizedString(R.string.pay_error_query_failed), false)
    }

    private suspend fun revokeScanPay(payType: String, tradeNo: String) {
        try {
            if (payType == "wechat") app.api.cancelWechatPay(tradeNo) else app.api.cancelAlipay(tradeNo)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
        }
    }

    /** The message goes to the open scan dialog, else to the pay display, else to the error line. */
    private fun failPayment(message: String, online: Boolean) {
        outTradeNo = ""
        scanPending = null
        uiState.update {
            val dialog = it.scanPayDialog
            it.copy(
                paying = false,
                checkingOut = false,
                error = if (dialog == null && !it.onlinePayModalVisible) message else it.error,
                scanPayDialog = dialog?.let { ScanPayDialogState(ScanPayPhase.FAILED, message, true) },
                onlinePayFailed = online,
                onlinePayDisplay = it.onlinePayDisplay?.copy(paying = false, failed = true, message = message),
            )
        }
    }

    /** The /checkout/pay options that carry what the cashier changed on the bill. */
    private fun payOpts(state: CheckoutUiState): Map<String, String> = buildMap {
        put("service_charge", roundAmount(parseAmount(state.serviceCharge)))
        put("tax_amount", roundAmount(parseAmount(state.taxAmount)))
        if (state.manualDiscount > 0.0) put("discount_amount", roundAmount(state.manualDiscount))
        if (state.roundZero && state.marketingDiscount > 0.0) put("use_member_discount", "1")
        if (parseAmount(state.tip) > 0.0) put("tip", roundAmount(parseAmount(state.tip)))
        if (parseAmount(state.deposit) > 0.0) put("deposit", roundAmount(parseAmount(state.deposit)))
        val memberId = checkoutSession.draftState.value.memberId
        if (memberId > 0) put("member_id", memberId.toString())
    }

    private fun channel(state: CheckoutUiState) = state.selectedChannel.trim().lowercase()

    private fun subtotal(state: CheckoutUiState) = parseAmount(state.preview?.sub_total)

    private fun discount(state: CheckoutUiState): Double {
        val member = if (state.roundZero) state.marketingDiscount else 0.0
        return cents(minOf(subtotal(state), state.manualDiscount + member))
    }

    private fun total(state: CheckoutUiState): Double = cents(
        maxOf(
            0.0,
            subtotal(state) - discount(state) + parseAmount(state.serviceCharge) + parseAmount(state.taxAmount) +
                parseAmount(state.tip),
        ),
    )

    private fun exact(state: CheckoutUiState): Double = cents(maxOf(0.0, total(state) - parseAmount(state.deposit)))

    companion object {
        private const val PAY_DISPLAY_POLL_MS = 2_000L
        private const val SCAN_QUERY_POLL_MS = 3_000L
        private const val SCAN_QUERY_TIMES = 20

        /** Blank or unparsable text counts as 0. */
        @JvmStatic
        fun parseAmount(text: String?): Double = text?.trim()?.toDoubleOrNull() ?: 0.0

        /** The amount as plain text with two decimals ("12.50"), half up. */
        @JvmStatic
        fun roundAmount(value: Double): String = BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).toPlainString()

        private fun cents(value: Double): Double = BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).toDouble()

        /** Pays the bill with the scanned payment code; the scan dialog shows the progress. */
        @JvmStatic
        suspend fun checkoutPayment(vm: CheckoutViewModel, onPaid: () -> Unit, authCode: String) {
            val state = vm.uiState.value
            vm.uiState.update {
                it.copy(paying = true, error = null, scanPayDialog = ScanPayDialogState(ScanPayPhase.SUBMITTING, "", false))
            }
            val opts = vm.payOpts(state) + ("auth_code" to authCode)
            vm.processPayment(vm.channel(state), roundAmount(vm.exact(state)), opts, onPaid, false)
        }

        /**
         * Writes [items] (the table's cart when null) to the order, held ([hold] 1) or fired; note,
         * note tags and price default to the table's. The cart is emptied once the server took it,
         * then [onSaved] runs.
         */
        @JvmStatic
        suspend fun saveOrder(
            vm: CheckoutViewModel,
            items: List<CartItem>?,
            note: String?,
            noteTags: List<String>?,
            price: String?,
            hold: Int,
            onSaved: (() -> Unit)?,
        ) {
            val draft = vm.checkoutSession.draftState.value
            val cart = items ?: draft.cart
            if (cart.isEmpty()) return
            val total = price ?: CheckoutSession.normalize(draft.copy(cart = cart)).cartTotal
            vm.app.api.addOrder(draft.sessionId, draft.tableId, cart, total, note ?: draft.tableNote, noteTags ?: draft.tableNoteTags, hold == 1)
            if (items == null) vm.checkoutSession.reset()
            onSaved?.invoke()
        }
    }

    // tasks group: members the tasks call

    /** This payment settles only part of the bill: a deposit already covers the rest. */
    fun isPartial(): Boolean = exactAmount() < totalAmount()

    /**
     * One key from the payment-code scanner while the scan dialog waits: Enter pays with the code
     * typed so far ([onPaid] runs once it is paid), Backspace drops a character, any other single
     * character is added to the code.
     */
    suspend fun handleKey(key: String, onPaid: () -> Unit) {
        if (uiState.value.scanPayDialog?.phase != ScanPayPhase.AWAITING_SCAN) return
        when {
            key == "Enter" || key == "\n" -> if (uiState.value.authCode.isNotEmpty()) submitScanPayment(onPaid)
            key == "Backspace" -> backspaceAuthCode()
            key.length == 1 -> appendAuthCodeChar(key[0])
        }
    }
    /**
     * The checkout screen's data for [request]'s table (the open table when null): the preview,
     * the payment methods and the ordered lines, through CheckoutPreviewUpdater.
     */
    suspend fun loadData(request: DataRequest?) {
        val sessionId = request?.sessionId ?: checkoutSession.draftState.value.sessionId
        uiState.update { it.copy(loading = true, loadingMethods = true, error = null) }
        try {
            coroutineScope { CheckoutPreviewUpdater(this@CheckoutViewModel, sessionId, app.menuCache.snapshot()?.categories)(this) }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            uiState.update { it.copy(loading = false, loadingMethods = false, error = e.message) }
        }
    }

    /** Asks the server for the bill again (after the lines or the member changed); [onLoaded] runs once it is shown. */
    suspend fun loadPreview(onLoaded: (() -> Unit)?) {
        val preview = try {
            CheckoutPreviewLoader(checkoutSession.draftState.value.sessionId)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            uiState.update { it.copy(error = e.message) }
            return
        }
        if (preview != null) {
            uiState.update { it.copy(preview = preview, serviceCharge = preview.service_charge, taxAmount = preview.tax_amount) }
        }
        recalculate()
        onLoaded?.invoke()
    }

    /** Pays what is due now through [payType] (the selected channel when null). */
    suspend fun runCheckout(payType: String?, onPaid: (() -> Unit)?) {
        val state = uiState.value
        if (state.paying) return
        uiState.update { it.copy(paying = true, error = null) }
        processPayment(payType?.trim()?.lowercase() ?: channel(state), roundAmount(exact(state)), payOpts(state), onPaid ?: {}, false)
    }

    /**
     * Pays through the payment method at [methodIndex] of the listed methods unless [payType] names
     * the channel, handing each checkout state to [collector] until the payment is settled.
     */
    suspend fun emitPayState(
        methodIndex: Int,
        payType: String?,
        receivedMoney: String?,
        onPaid: (() -> Unit)?,
        collector: FlowCollector<CheckoutUiState>?,
        online: Boolean,
        opts: Map<String, String>?,
    ) {
        val state = uiState.value
        val channel = payType ?: (state.paymentMethods.getOrNull(methodIndex) as? PaymentMethod)?.channelCode ?: channel(state)
        coroutineScope {
            val mirror = collector?.let { c -> launch { uiState.collect { c.emit(it) } } }
            uiState.update { it.copy(paying = true, error = null) }
            processPayment(channel, receivedMoney ?: roundAmount(exact(state)), opts ?: payOpts(state), onPaid ?: {}, online)
            mirror?.cancel()
        }
    }

    /** Sends the cart (the table's when [items] is null) to the kitchen, then shows the new lines and bill. */
    suspend fun submitOrder(items: List<CartItem>?, note: String?) {
        try {
            saveOrder(this, items, note, null, null, 0, null)
            checkoutSession.setLines(OrderLineListLoader(checkoutSession.draftState.value.sessionId))
            loadPreview(null)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            uiState.update { it.copy(error = e.message) }
        }
    }
}
