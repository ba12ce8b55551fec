/*
 * Returns the app API's active-session listing unchanged, typed only as Any?.
 */
package app.catering.tasks

suspend fun loadActiveSessions(presenter: TableViewModel): Any? {
  return presenter.app.api.listActiveSessions()
}
