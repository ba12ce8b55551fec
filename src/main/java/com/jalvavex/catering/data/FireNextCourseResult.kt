/*
 * Holds a count with a course type and label, each defaulting to zero or empty.
 */
package com.jalvavex.catering.data

data class FireNextCourseResult(
    val count: Int = 0,

    val course_type: Int = 0,

    val course_label: String = ""
)
