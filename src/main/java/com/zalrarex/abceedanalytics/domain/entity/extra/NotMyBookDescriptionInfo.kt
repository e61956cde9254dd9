package com.zalrarex.abceedanalytics.domain.entity.extra

import com.zalrarex.abceedanalytics.domain.entity.api.book.detail.BookDetailResponse
import com.zalrarex.abceedanalytics.domain.entity.view.record.TestRecordEntity
import java.io.Serializable

/**
 * Book detail together with its test records.
 */
data class NotMyBookDescriptionInfo(
    var detail: BookDetailResponse,
    val records: List<TestRecordEntity>,
) : Serializable
