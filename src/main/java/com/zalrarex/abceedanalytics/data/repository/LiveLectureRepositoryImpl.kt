/*
 * Implements LiveLectureRepository by forwarding each call directly to LiveLectureApi, adding
 * nothing else. No scheduler is applied here, unlike LibraryRepositoryImpl, so the thread the work
 * runs on depends on the API observable or on the caller's subscribeOn.
 */
package com.zalrarex.abceedanalytics.data.repository

import android.content.SharedPreferences
import io.reactivex.rxjava3.core.Observable
import com.zalrarex.abceedanalytics.data.network.LiveLectureApi
import com.zalrarex.abceedanalytics.domain.entity.api.liveLectures.LiveLectureCoursesDetailResponse
import com.zalrarex.abceedanalytics.domain.entity.api.liveLectures.LiveLectureSessionsDetailPositionsRequest
import com.zalrarex.abceedanalytics.domain.entity.api.liveLectures.LiveLectureStatus
import com.zalrarex.abceedanalytics.domain.entity.api.liveLectures.LiveLecturesResponse

class LiveLectureRepositoryImpl(
    val ref: SharedPreferences,
    private val liveLectureApi: LiveLectureApi
) : LiveLectureRepository {
    /**
     * status is passed through as is, including null.
     */
    override fun readLiveLectureList(status: LiveLectureStatus?): Observable<LiveLecturesResponse> =
        liveLectureApi.getLiveLectureTop(status)

    override fun readLiveLectureCoursesDetail(courseId: Int): Observable<LiveLectureCoursesDetailResponse> =
        liveLectureApi.getLiveLectureCoursesDetail(courseId)

    /**
     * The session id travels as its own argument, while the position is wrapped in
     * LiveLectureSessionsDetailPositionsRequest as the request body.
     */
    override fun createLiveLectureSessionsDetailPositions(sessionId: Int, positionSec: Float): Observable<Unit> =
        liveLectureApi.postLiveLectureSessionsDetailPositions(sessionId, LiveLectureSessionsDetailPositionsRequest(positionSec))
}
