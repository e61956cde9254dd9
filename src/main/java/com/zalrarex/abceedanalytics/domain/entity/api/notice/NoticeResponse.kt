package com.zalrarex.abceedanalytics.domain.entity.api.notice

import kotlinx.serialization.Serializable

/**
 * お知らせリソースレスポンス
 */
@Serializable
data class NoticeResponse(val notices: List<NoticeResource>)
