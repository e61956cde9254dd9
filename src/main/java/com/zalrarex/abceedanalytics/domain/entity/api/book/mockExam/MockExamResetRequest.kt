/*
 * Serializable payload that carries a user id together with a task id.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.mockExam

import java.io.Serializable

data class MockExamResetRequest(
    var id_user: String,
    var id_task: String
): Serializable
