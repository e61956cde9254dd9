/*
 * Carries notice IDs to mark read, plus a request ID echoed in NoticeMarkResult.
 */
package com.zalrarex.abceedanalytics.domain.usecase.notice

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction
import java.util.UUID

data class NoticeMarkAsReadAction(
    /** 요청 ID */
    val requestId: UUID,
    /** 목록 */
    val readIdList: List<Int>
): FluxAction
