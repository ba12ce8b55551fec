package app.catering.tasks

/** [TableViewModel] 에서 실행되는 floor table board 조회 suspend lambda 본문 */
internal suspend fun floorTableBoard(viewModel: TableViewModel) =
    viewModel.app.api.getFloorTableBoard()
