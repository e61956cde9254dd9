package com.zalrarex.abceedanalytics.data.repository

import b8.o_2
import com.zalrarex.abceedanalytics.data.network.AppealApi
import com.zalrarex.abceedanalytics.domain.entity.api.v1.appeal.AppealVideosResponse

/**
 * Thin pass-through to AppealApi with no caching, retry or thread switching added here.
 */
internal class AppealRepositoryImpl(
        private val appealApi: AppealApi
) : AppealRepository {
    override fun readAppealVideo(): o_2<AppealVideosResponse> {
        return appealApi.getAppealVideos()
    }

    override fun writeAppealVideoLogs(idBook: String): o_2<Unit> {
        return appealApi.postAppealVideoLogs(idBook)
    }
}
