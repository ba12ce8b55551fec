/*
 * Saves the show-images choice through the repository. UI state changes only if that save returns
 * without throwing.
 */
package app.catering.tasks

import kotlinx.coroutines.flow.update

suspend fun toggleImagesAction(viewModel: MenuViewModel, showImages: Boolean) {
  viewModel.app.menuDisplayRepository.setShowImages(showImages)
  viewModel.uiState.update { it.copy(menuShowImages = showImages) }
}
