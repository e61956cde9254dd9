package com.zalrarex.abceedanalytics.domain.entity.api.movie

import java.io.Serializable

/**
 * 動画視聴ログレスポンス
 */
data class VideoWatchLogsResponse(
    val watch_log_key: String,
) : Serializable
