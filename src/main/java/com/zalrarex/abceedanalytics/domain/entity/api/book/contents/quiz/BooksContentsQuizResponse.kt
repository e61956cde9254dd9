/*
 * Carries a quiz contents result: an optional task id, the practice test types offered, and an
 * optional contents overview.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.contents.quiz

import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview.BooksContentsOverViewResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserWorldPracticeTestType
import java.io.Serializable

/**
 * All fields are var, so a holder can reassign them after construction.
 */
data class BooksContentsQuizResponse(
    var id_task: String? = null,
    var test_type_list: List<UserWorldPracticeTestType>,
    var overview: BooksContentsOverViewResponse?
) : Serializable
