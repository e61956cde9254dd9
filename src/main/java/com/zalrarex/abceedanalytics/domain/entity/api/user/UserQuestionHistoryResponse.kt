/*
 * A page of question histories with its paging fields; all four fields are nullable, so readers
 * must handle absent values.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.user

import java.io.Serializable

data class UserQuestionHistoryResponse(
    var need_next: Boolean?,
    var next_offset: Int?,
    var histories: List<UserQuestionHistory>?,
    var history_count: Int?
) : Serializable
