package com.zalrarex.abceedanalytics.data.repository

import b8.o_2
import com.zalrarex.abceedanalytics.domain.entity.api.liveLectures.LiveLectureCoursesDetailResponse
import com.zalrarex.abceedanalytics.domain.entity.api.liveLectures.LiveLectureStatus
import com.zalrarex.abceedanalytics.domain.entity.api.liveLectures.LiveLecturesResponse

/**
 * Every call returns a stream from the remote API. positionSec is a Float, so fractional playback
 * positions are kept.
 */
interface LiveLectureRepository {

    /**
     * ライブ講座一覧を取得する。
     */
    fun readLiveLectureList(
        status: LiveLectureStatus?=null,
    ): o_2<LiveLecturesResponse>

    /**
     * ライブ講座詳細情報を取得する。
     */
    fun readLiveLectureCoursesDetail(
        courseId: Int,
    ): o_2<LiveLectureCoursesDetailResponse>

    /**
     * セッションの再生位置を送信し登録する。
     */
    fun createLiveLectureSessionsDetailPositions(
        sessionId: Int,
        positionSec: Float,
    ): o_2<Unit>
}
