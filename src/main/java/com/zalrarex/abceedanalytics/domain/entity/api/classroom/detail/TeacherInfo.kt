/*
 * Carries a teacher's name as a java.io.Serializable data object.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.classroom.detail

import java.io.Serializable

data class TeacherInfo(
    val name_teacher: String
): Serializable
