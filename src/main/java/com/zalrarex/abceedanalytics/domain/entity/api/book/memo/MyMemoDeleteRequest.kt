/*
 * Pairs a user id with the ids of the memos to delete.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.memo

import java.io.Serializable

data class MyMemoDeleteRequest(
    val id_user: String,
    val delete_memo_ids: Array<String>
) : Serializable
