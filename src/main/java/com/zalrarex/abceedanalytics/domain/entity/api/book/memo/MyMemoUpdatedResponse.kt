/*
 * Bundles a list of memos with a list of memo categories as one serializable result.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.memo

import java.io.Serializable

data class MyMemoUpdatedResponse(
    val memo_list: List<MyMemoResponse>,
    val memo_category_list: List<MyMemoCategoryResponse>
) : Serializable
