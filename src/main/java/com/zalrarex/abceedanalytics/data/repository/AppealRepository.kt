package com.zalrarex.abceedanalytics.data.repository

import b8.o_2
import com.zalrarex.abceedanalytics.domain.entity.api.v1.appeal.AppealVideosResponse

/**
 * アピール動画関連
 */
internal interface AppealRepository {
    fun readAppealVideo(): o_2<AppealVideosResponse>

    /**
     * Returns Unit, so callers get no response data from posting the log.
     */
    fun writeAppealVideoLogs(idBook: String): o_2<Unit>
}
