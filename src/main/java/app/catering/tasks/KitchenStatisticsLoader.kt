/*
 * Fetches kitchen statistics and returns null instead of throwing when the api call fails.
 */
package app.catering.tasks

import com.jalvavex.catering.data.KitchenStatistics

suspend fun KitchenStatisticsLoader(repository: TableViewModel): KitchenStatistics? =
    runCatching { repository.app.api.getKitchenStatistics() }.getOrNull()
