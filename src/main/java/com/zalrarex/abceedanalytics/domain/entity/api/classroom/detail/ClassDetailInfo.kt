/*
 * Bundles a class's id, student and teacher lists and done and to-do tasks as Java-serializable
 * data.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.classroom.detail

import java.io.Serializable

data class ClassDetailInfo(
    val id_class: String,
    val student_list: List<StudentInfo>,
    val teacher_list: List<TeacherInfo>,
    val task: TaskBaseInfo,
) : Serializable
