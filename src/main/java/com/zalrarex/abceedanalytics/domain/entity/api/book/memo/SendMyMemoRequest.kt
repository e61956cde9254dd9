/*
 * Packs a user id with arrays of MemoCategoryData and MemoData objects, using those types directly
 * rather than the response classes.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.memo

import com.zalrarex.abceedanalytics.domain.entity.realm.memo.MemoCategoryData
import com.zalrarex.abceedanalytics.domain.entity.realm.memo.MemoData
import java.io.Serializable

/**
 * With no arguments, the id is empty and both arrays are empty.
 */
data class SendMyMemoRequest(
    var id_user: String = "",
    var memo_category_list: Array<MemoCategoryData> = arrayOf(),
    var memo_list: Array<MemoData> = arrayOf()
) : Serializable
