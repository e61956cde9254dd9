/*
 * Serializable request payload where id_tab may be null and id_mock_exam defaults to null.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.mockExam

import java.io.Serializable

data class SendMockExamMailRequest(
    val id_user: String,
    val id_tab: String?,
    val id_mock_exam: String? = null
): Serializable
