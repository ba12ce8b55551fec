/*
 * Fetches the table list from the API, passing null as its argument.
 */
package app.catering.tasks

suspend fun TableViewModel.TableListLoader() = app.api.listTables(null)
