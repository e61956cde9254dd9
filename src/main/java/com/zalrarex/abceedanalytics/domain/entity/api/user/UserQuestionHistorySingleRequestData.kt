/*
 * Keys a single question-history request by user, test, part and question number; every field is
 * required.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.user

import java.io.Serializable

data class UserQuestionHistorySingleRequestData(
    var id_user: String,
    var id_test: String,
    var num_part: Int,
    var num_question: Int,
) : Serializable
