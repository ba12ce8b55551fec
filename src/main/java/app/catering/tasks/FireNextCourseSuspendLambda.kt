/*
 * Fires the next course through the API and reports it in the UI state. The submitting flag is
 * raised first and cleared in finally on every path; on success statistics refresh and a toast
 * names the course label and returned count, while any exception's message becomes the error.
 */
package app.catering.tasks

import com.jalvavex.catering.R
import com.jalvavex.catering.data.localizedString
import kotlinx.coroutines.flow.update

/** [MenuViewModel] 에서 실행되는 fireNextCourse suspend lambda 본문 */
internal suspend fun fireNextCourse(viewModel: MenuViewModel, courseId: Long) {
    val app = viewModel.app
    val _uiState = viewModel.uiState
    _uiState.update { it.copy(submitting = true) }
    try {
        val result = app.api.fireNextCourse(courseId)
        // 라벨이 비어 있으면 코스 종류로 표시 문자열을 만든다
        val label = result.course_label
            .ifBlank {
                // Only used when course_label is blank: codes 1 to 5 pick a localized course name,
                // and any other code gives an empty label.
                when (result.course_type) {
                    1 -> app.resources.getString(R.string.menu_course_appetizer)
                    2 -> app.resources.getString(R.string.menu_course_main)
                    3 -> app.resources.getString(R.string.menu_course_side)
                    4 -> app.resources.getString(R.string.menu_course_beverage)
                    5 -> app.resources.getString(R.string.menu_course_dessert)
                    else -> ""
                }
            }
        viewModel.refreshStatistics(false)
        val msg = app.localizedString(R.string.snack_course_fired, label, result.count)
        _uiState.update { it.copy(toastMessage = msg) }
    } catch (t: Exception) {
        _uiState.update { it.copy(error = t.message) }
    } finally {
        _uiState.update { it.copy(submitting = false) }
    }
}
