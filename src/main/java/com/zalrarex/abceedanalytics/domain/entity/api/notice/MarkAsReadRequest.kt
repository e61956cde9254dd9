package com.zalrarex.abceedanalytics.domain.entity.api.notice

import java.io.Serializable

/**
 * お知らせ既読リクエスト
 */
data class MarkAsReadRequest(
    val notice_ids: List<Int>,
    val is_read: Boolean = true   // 既読フラグ
) : Serializable
