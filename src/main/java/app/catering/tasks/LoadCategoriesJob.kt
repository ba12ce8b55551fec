/*
 * Fetches categories only while the owner's state has none; a failed request is swallowed and
 * leaves the state as it was.
 */
package app.catering.tasks

class LoadCategoriesJob(private val owner: ProductStatisticsViewModel) {

    suspend fun run() {
        if (owner.mutableState.value.categories.isNotEmpty()) return
        runCatching { owner.app.api.listCategories() }.getOrNull()?.let { categories ->
            var t = owner.mutableState.value
            while (!owner.mutableState.compareAndSet(t, t.copy(categories = categories))) t = owner.mutableState.value
        }
    }
}
