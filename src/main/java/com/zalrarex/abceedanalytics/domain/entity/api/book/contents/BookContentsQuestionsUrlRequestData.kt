/*
 * Carries a list of unique keys plus optional user and task ids for a question URL request.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.contents

data class BookContentsQuestionsUrlRequestData(
    val unique_key_list: List<String>,
    val id_user: String?,
    val id_task: String?
)
