package app.catering.tasks

/** [CheckoutViewModel] 에서 실행되는 cancelPayDisplay suspend lambda 본문 */
internal suspend fun cancelPay(repo: CheckoutViewModel, payId: String) {
    // Blank ids skip the call; cancelPayDisplay failures are ignored.
    if (!payId.isBlank()) {
        runCatching { repo.app.api.cancelPayDisplay(payId) }
    }
}
