package app.catering.tasks

/** [TableViewModel] 에서 실행되는 지역 형식 동기화 suspend lambda 본문 */
internal suspend fun syncRegional(viewModel: TableViewModel): Result<Result<*>> {
    val regional = viewModel.app.authRepository.currentAuth().user?.regional
    // Outer Result catches a throw; inner one is syncFromServer's own result.
    return runCatching {
        viewModel.app.regionalFormatRepository.syncFromServer(regional)
    }
}
