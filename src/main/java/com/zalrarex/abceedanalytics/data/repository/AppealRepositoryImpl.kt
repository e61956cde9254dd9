/*
 * Returns the AppealApi Observables as they are, with no caching, mapping or scheduler. Errors and
 * threading come from the API layer.
 */
package com.zalrarex.abceedanalytics.data.repository

import io.reactivex.rxjava3.core.Observable
import com.zalrarex.abceedanalytics.data.network.AppealApi
import com.zalrarex.abceedanalytics.domain.entity.api.v1.appeal.AppealVideosResponse

internal class AppealRepositoryImpl(
        private val appealApi: AppealApi
) : AppealRepository {
    override fun readAppealVideo(): Observable<AppealVideosResponse> {
        return appealApi.getAppealVideos()
    }

    override fun writeAppealVideoLogs(idBook: String): Observable<Unit> {
        return appealApi.postAppealVideoLogs(idBook)
    }
}
