/*
 * Declares the live lecture data operations: a lecture list filtered by an optional status, the
 * detail of one course, and the upload of a playback position for a session. Every method returns
 * an Observable, so callers subscribe to trigger the work.
 */
package com.zalrarex.abceedanalytics.data.repository

import io.reactivex.rxjava3.core.Observable
import com.zalrarex.abceedanalytics.domain.entity.api.liveLectures.LiveLectureCoursesDetailResponse
import com.zalrarex.abceedanalytics.domain.entity.api.liveLectures.LiveLectureStatus
import com.zalrarex.abceedanalytics.domain.entity.api.liveLectures.LiveLecturesResponse

interface LiveLectureRepository {

    /**
     * ライブ講座一覧を取得する。
     */
    fun readLiveLectureList(
        status: LiveLectureStatus?=null,
    ): Observable<LiveLecturesResponse>

    /**
     * ライブ講座詳細情報を取得する。
     */
    fun readLiveLectureCoursesDetail(
        courseId: Int,
    ): Observable<LiveLectureCoursesDetailResponse>

    /**
     * セッションの再生位置を送信し登録する。
     */
    fun createLiveLectureSessionsDetailPositions(
        sessionId: Int,
        positionSec: Float,
    ): Observable<Unit>
}
