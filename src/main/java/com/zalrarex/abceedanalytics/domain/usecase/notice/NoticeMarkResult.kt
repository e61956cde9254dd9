package com.zalrarex.abceedanalytics.domain.usecase.notice

import java.util.UUID

/**
 * One is committed per mark request, whether it succeeded or failed.
 */
data class NoticeMarkResult(
    /** 요청 ID */
    val requestId: UUID,
    /** 처리 결과 */
    val isSuccess: Boolean,
)
