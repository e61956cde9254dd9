package com.zalrarex.abceedanalytics.domain.model.generateQuestion

/**
 * 録音の失敗情報。
 * [captureSessionId] は失敗が発生した録音セッションのID。
 * [isStartRejection] は **録音を始められなかった** 失敗かどうか。
 */
data class AiCorrectionRecordingFailure(
    val cause: Throwable,
    val captureSessionId: Long,
    val isStartRejection: Boolean = false
)
