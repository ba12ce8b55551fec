/*
 * Opens a table on the server and records the new session locally. The opening flag is raised
 * first. The first response row then supplies the ids and names passed to appLock.openSession. A
 * refresh is scheduled and onOpened runs, only if every earlier step succeeded.
 */
package app.catering.tasks

import com.jalvavex.catering.R
import com.jalvavex.catering.data.CateringTable
import com.jalvavex.catering.data.localizedString
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.update

suspend fun openTable(
  presenter: TableViewModel,
  table: CateringTable,
  guestCount: Int,
  onOpened: () -> Unit
) {
  presenter._state.update { it.copy(opening = true) }
  try {
    val result = presenter.app.api.openTable(tableId = table.id, guestCount = guestCount)
    // The first row of the response describes the opened session
    val map = (result.firstOrNull() as Map<*, *>?) ?: mapOf<Any, Any>()
    val parsedSessionId = (map["session_id"] as? Number)?.toLong()
    val reserveId = (map["reserve_id"] as? Number)?.toLong()
    // For example, a row with only reserve_id 12 yields session 12, and a row with neither id
    // yields 0.
    val sessionId = parsedSessionId ?: reserveId ?: 0L
    presenter.app.appLock.openSession(
      sessionId = sessionId,
      tableId = table.id,
      tableName = table.name,
      zoneName = map["zone_name"]?.toString() ?: map["tcname"]?.toString() ?: "",
      guestCount = guestCount,
      sessionSn = map["session_sn"]?.toString() ?: ""
    )
    presenter.app.scheduleRefresh(sessionId)
    onOpened.invoke()
  } catch (e: CancellationException) {
    // Rethrown so that cancellation stops the coroutine instead of showing as an error.
    throw e
  } catch (e: Exception) {
    presenter._state.update {
      it.copy(
        error = e.message ?: presenter.app.localizedString(R.string.alert_open_failed)
      )
    }
  } finally {
    // Runs after success, failure and cancellation alike, so opening never stays true.
    presenter._state.update { it.copy(opening = false) }
  }
}
