package app.catering.tasks

/** [CheckoutViewModel.handleKey] 를 호출하는 suspend lambda 본문 */
internal suspend fun processKey(repo: CheckoutViewModel, key: String, block: () -> Unit) {
    // Forwards key and block unchanged; exceptions from handleKey reach the caller.
    repo.handleKey(key, block)
}
