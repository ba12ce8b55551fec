/*
 * Copies each show-images setting from the menu display repository into the menu UI state.
 */
package app.catering.tasks

import kotlinx.coroutines.flow.update

class ShowImagesObserver(private val owner: MenuViewModel) {

    suspend fun observe() {
        owner.app.menuDisplayRepository.showImages.collect { show ->
            owner.uiState.update { it.copy(menuShowImages = show) }
        }
    }
}
