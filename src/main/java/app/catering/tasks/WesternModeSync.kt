/*
 * Copies the server's western-mode flag into the repository and ignores any failure.
 */
package app.catering.tasks

suspend fun MenuViewModel.WesternModeSync()
{
    runCatching { app.api.getOperationMode() }
        .onSuccess { config -> app.westernModeRepository.setEnabled(config.westernModeEnabled) }
}
