package com.zalrarex.abceedanalytics.domain.entity.api.book.contents.review

import java.io.Serializable

/**
 *  復習対象「問題選択」の条件
 */
data class ReviewCondition(
    val use_forget_curve: Boolean,      //  => エビングハウス
    val last_studied_range: Int,
    val wrong_count: Int,
    val uneasy_count: Int,
    val target_status: Int
) : Serializable
