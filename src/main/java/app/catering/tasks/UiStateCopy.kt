/*
 * Gives each UI state a Kotlin copy with named, defaulted parameters: every parameter defaults to
 * the receiver's current value, so a caller names only the fields it changes and the rest carry
 * over. Each function then passes all values to the state's constructor by position, so the
 * argument order must match the constructor's parameter order exactly. Neighbouring parameters of
 * the same type, such as two Booleans or two Lists, would still compile if swapped, but their
 * values would land in the wrong fields. Leaving out a nullable field keeps its value, while
 * passing null on purpose clears it; for example, copy(error = null) removes a shown error and
 * keeps everything else.
 */
package app.catering.tasks

import com.jalvavex.catering.data.AuthState
import com.jalvavex.catering.data.CheckoutPreview
import com.jalvavex.catering.data.CompletedSessionDetail
import com.jalvavex.catering.data.FloorTabStats
import com.jalvavex.catering.data.KitchenStatistics
import com.jalvavex.catering.data.KitchenTimingConfig
import com.jalvavex.catering.data.PayDisplayPayload
import com.jalvavex.catering.data.TodayOrderStats

// The data-class copy(name = ...) of the UI states kept as decompiled Java, which Kotlin callers
// use. The parameters are those of each class's static copy; a field that copy never takes
// (OrderUiState.menuPageSize, CheckoutUiState.payTab) is carried over.

fun BillsUiState.copy(loading: Boolean = this.loading, error: String? = this.error, items: List<*> = this.items) =
    BillsUiState(loading, error, items)

/**
 * Example: copy(loading = false, detail = d) stores the new detail, turns off loading and keeps
 * any existing error.
 */
fun SessionHistoryUiState.copy(
    loading: Boolean = this.loading,
    error: String? = this.error,
    detail: CompletedSessionDetail? = this.detail,
) = SessionHistoryUiState(loading, error, detail)

/**
 * latencyMs is copied as a plain Long, and the copy does not check it; a new reading must be
 * passed explicitly, or the old value stays.
 */
fun StatsDashboardUiState.copy(
    loading: Boolean = this.loading,
    error: String? = this.error,
    today: TodayOrderStats? = this.today,
    kitchen: KitchenStatistics? = this.kitchen,
    floor: FloorTabStats? = this.floor,
    latencyMs: Long = this.latencyMs,
) = StatsDashboardUiState(loading, error, today, kitchen, floor, latencyMs)

/**
 * The display lists (displayTables, displayReservations, displayCompleted) are copied as given and
 * never rebuilt from tables, reservations or completed. A caller that replaces a source list must
 * also pass the matching display list, or the screen keeps showing the old rows. List<*> and
 * Map<*, *> accept any element type, so the compiler does not check what the lists hold.
 */
fun TablesUiState.copy(
    loading: Boolean = this.loading,
    error: String? = this.error,
    zones: List<*> = this.zones,
    tables: List<*> = this.tables,
    displayTables: List<*> = this.displayTables,
    reservations: List<*> = this.reservations,
    displayReservations: List<*> = this.displayReservations,
    completed: List<*> = this.completed,
    displayCompleted: List<*> = this.displayCompleted,
    sessions: List<*> = this.sessions,
    floorStats: FloorTabStats? = this.floorStats,
    boardMap: Map<*, *> = this.boardMap,
    zoneId: Long = this.zoneId,
    statusTab: StatusTab = this.statusTab,
    opening: Boolean = this.opening,
    seatingReservation: Boolean = this.seatingReservation,
    savingReservation: Boolean = this.savingReservation,
    auth: AuthState = this.auth,
    todayStats: TodayOrderStats? = this.todayStats,
    kitchenStats: KitchenStatistics? = this.kitchenStats,
    serverLatencyMs: Long = this.serverLatencyMs,
    westernModeEnabled: Boolean = this.westernModeEnabled,
) = TablesUiState(
    loading, error, zones, tables, displayTables, reservations, displayReservations, completed, displayCompleted,
    sessions, floorStats, boardMap, zoneId, statusTab, opening, seatingReservation, savingReservation, auth,
    todayStats, kitchenStats, serverLatencyMs, westernModeEnabled,
)

/**
 * page, totalPage and totalCount are copied independently. For example, copy(page = 5) on a state
 * with totalPage 3 is stored unchanged, because the copy does not check the range.
 */
fun InventoryUiState.copy(
    loading: Boolean = this.loading,
    pageLoading: Boolean = this.pageLoading,
    error: String? = this.error,
    items: List<*> = this.items,
    categories: List<*> = this.categories,
    categoryFilterId: Long = this.categoryFilterId,
    statusFilter: StatusFilter = this.statusFilter,
    updatingId: Long = this.updatingId,
    showImages: Boolean = this.showImages,
    page: Int = this.page,
    totalPage: Int = this.totalPage,
    totalCount: Int = this.totalCount,
) = InventoryUiState(
    loading, pageLoading, error, items, categories, categoryFilterId, statusFilter, updatingId, showImages, page,
    totalPage, totalCount,
)

/**
 * Here error and toastMessage come after scanningUsb rather than near the start, following this
 * class's constructor. Keep that order if fields are added.
 */
fun PrinterSettingsUiState.copy(
    loading: Boolean = this.loading,
    configs: List<*> = this.configs,
    categories: List<*> = this.categories,
    productsByCategory: Map<*, *> = this.productsByCategory,
    usbDevices: List<*> = this.usbDevices,
    scanningUsb: Boolean = this.scanningUsb,
    error: String? = this.error,
    toastMessage: String? = this.toastMessage,
    testingId: String? = this.testingId,
) = PrinterSettingsUiState(
    loading, configs, categories, productsByCategory, usbDevices, scanningUsb, error, toastMessage, testingId,
)

/**
 * menuPageSize has no parameter and is passed from the receiver between menuPage and remarkLabels
 * in the constructor call, so a caller cannot change it through copy.
 */
fun OrderUiState.copy(
    loading: Boolean = this.loading,
    loadingProducts: Boolean = this.loadingProducts,
    error: String? = this.error,
    categories: List<*> = this.categories,
    products: List<*> = this.products,
    activeCategoryId: Long = this.activeCategoryId,
    menuPage: Int = this.menuPage,
    remarkLabels: List<*> = this.remarkLabels,
    timing: KitchenTimingConfig = this.timing,
    submitting: Boolean = this.submitting,
    submittingHold: Boolean = this.submittingHold,
    firingAll: Boolean = this.firingAll,
    firingLineId: Long = this.firingLineId,
    urgentLineId: Long = this.urgentLineId,
    voidLineId: Long = this.voidLineId,
    savingTableRemark: Boolean = this.savingTableRemark,
    savingMember: Boolean = this.savingMember,
    savingLineEdit: Boolean = this.savingLineEdit,
    printing: Boolean = this.printing,
    toastMessage: String? = this.toastMessage,
    westernModeEnabled: Boolean = this.westernModeEnabled,
    firingNextCourse: Boolean = this.firingNextCourse,
    menuShowImages: Boolean = this.menuShowImages,
    orderedListScrollToTopNonce: Int = this.orderedListScrollToTopNonce,
) = OrderUiState(
    loading, loadingProducts, error, categories, products, activeCategoryId, menuPage, menuPageSize, remarkLabels,
    timing, submitting, submittingHold, firingAll, firingLineId, urgentLineId, voidLineId, savingTableRemark,
    savingMember, savingLineEdit, printing, toastMessage, westernModeEnabled, firingNextCourse, menuShowImages,
    orderedListScrollToTopNonce,
)

/**
 * The amount fields are Strings and the rates are Doubles, and the copy never derives one from the
 * other. For example, copy(taxRate = 0.1) leaves taxAmount unchanged. payTab is placed from the
 * receiver between selectedChannel and activeField in the constructor call, so copy cannot change
 * it.
 */
fun CheckoutUiState.copy(
    loading: Boolean = this.loading,
    loadingMethods: Boolean = this.loadingMethods,
    paying: Boolean = this.paying,
    checkingOut: Boolean = this.checkingOut,
    error: String? = this.error,
    toastMessage: String? = this.toastMessage,
    preview: CheckoutPreview? = this.preview,
    paymentMethods: List<*> = this.paymentMethods,
    serviceCharge: String = this.serviceCharge,
    taxAmount: String = this.taxAmount,
    deposit: String = this.deposit,
    tip: String = this.tip,
    manualDiscount: Double = this.manualDiscount,
    marketingDiscount: Double = this.marketingDiscount,
    activePreset: String = this.activePreset,
    receivedMoney: String = this.receivedMoney,
    payType: String = this.payType,
    selectedChannel: String = this.selectedChannel,
    activeField: ActiveField = this.activeField,
    fieldInputFresh: Boolean = this.fieldInputFresh,
    serviceChargeRate: Double = this.serviceChargeRate,
    taxRate: Double = this.taxRate,
    roundZero: Boolean = this.roundZero,
    categories: List<*> = this.categories,
    authCode: String = this.authCode,
    scanPayDialog: ScanPayDialogState? = this.scanPayDialog,
    onlinePayModalVisible: Boolean = this.onlinePayModalVisible,
    onlinePayDisplay: PayDisplayPayload? = this.onlinePayDisplay,
    onlinePayFailed: Boolean = this.onlinePayFailed,
) = CheckoutUiState(
    loading, loadingMethods, paying, checkingOut, error, toastMessage, preview, paymentMethods, serviceCharge,
    taxAmount, deposit, tip, manualDiscount, marketingDiscount, activePreset, receivedMoney, payType, selectedChannel,
    payTab, activeField, fieldInputFresh, serviceChargeRate, taxRate, roundZero, categories, authCode, scanPayDialog,
    onlinePayModalVisible, onlinePayDisplay, onlinePayFailed,
)
