/*
 * Holds a task id and its list of practice test types, both nullable.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.user

import java.io.Serializable

data class UserWorldPracticeStartResponse(
    var id_task: String?,
    var test_type_list: List<UserWorldPracticeTestType>?
): Serializable
