package app.catering.tasks

/** One step of a view model's work, run in a coroutine. */
interface Task {
    suspend fun run()
}
