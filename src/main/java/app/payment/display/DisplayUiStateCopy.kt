package app.payment.display

// The data-class copy(name = ...) of DisplayUiState (decompiled Java) for Kotlin callers.
fun DisplayUiState.copy(
    shopName: String = this.shopName,
    phase: DisplayPhase = this.phase,
    bannerUrls: List<*> = this.bannerUrls,
) = DisplayUiState(phase, shopName, bannerUrls)
