package com.zalrarex.abceedanalytics.domain.entity.extra

import com.zalrarex.abceedanalytics.domain.entity.api.book.detail.BookDetailResponse
import com.zalrarex.abceedanalytics.domain.entity.view.record.TestRecordEntity
import java.io.Serializable

/**
 * 引数構造体
 */

data class BookQuestionHistoryInfo (
    var detail: BookDetailResponse,
    val records: List<TestRecordEntity>,
    val needLoadMoreButton: Boolean,
    val isMyWord: Boolean
) : Serializable
