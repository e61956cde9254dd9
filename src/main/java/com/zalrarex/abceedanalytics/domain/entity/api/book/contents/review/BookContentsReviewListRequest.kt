package com.zalrarex.abceedanalytics.domain.entity.api.book.contents.review

import com.zalrarex.abceedanalytics.domain.entity.api.common.ContentQuestionStatusRequest
import java.io.Serializable

/**
 *
 * @param id_task タスクID
 * @param id_book 参考書ID
 * @param id_user ユーザーID
 * @param id_test テストID
 * @param test_type テストタイプ
 */
data class BookContentsReviewListRequest(
    val id_task: String? = null,
    val id_book: String?,
    val id_user: String,
    val id_test: String? = null,
    val test_type: String?,
    val min_accuracy: Int,
    val max_accuracy: Int,
    val review_condition: ReviewCondition,
    val content_question_status_list: List<ContentQuestionStatusRequest>?,
    val category_list: List<RequestCategory>?,
) : Serializable
