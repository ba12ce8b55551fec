/*
 * Stores the shop id, then launches a startup sync in the owner's viewModelScope without waiting
 * for it.
 */
package app.catering.tasks

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class SetShopIdAction(private val shopId: Long, private val owner: TableViewModel) {
    suspend operator fun invoke() {
        owner.app.authRepository.setShopId(shopId)
        owner.viewModelScope.launch { StartupSyncAction(owner).run() }
    }
}
