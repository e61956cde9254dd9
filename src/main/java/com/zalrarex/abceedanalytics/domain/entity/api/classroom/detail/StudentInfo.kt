/*
 * Carries one student's user name as Java-serializable class data.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.classroom.detail

import java.io.Serializable

data class StudentInfo(
    val name_user: String,
) : Serializable
