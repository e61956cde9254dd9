/*
 * Filter and paging parameters for a user question-history query, held as a mutable serializable
 * value object.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.user

import java.io.Serializable

/**
 * Defaults are accuracy 0 to 100, empty lists and null paging, so callers set only the fields they
 * filter on.
 */
data class UserQuestionHistoryRequestData(
    var is_uneasy: Int? = null,
    var is_correct_list: List<Int> = emptyList(),
    var status_list: List<Int> = emptyList(),
    var min_accuracy: Int = 0,
    var max_accuracy: Int = 100,
    var content_type_list: List<String> = emptyList(),
    var id_user: String? = null,
    var offset: Int? = null,
    var limit: Int? = null,
    var base_create_at: String? = null,
    var filtered_id_book: String? = null,
) : Serializable
