package com.zalrarex.abceedanalytics.data.network

import io.reactivex.rxjava3.core.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

import com.zalrarex.abceedanalytics.domain.entity.api.liveLectures.LiveLectureCoursesDetailResponse
import com.zalrarex.abceedanalytics.domain.entity.api.liveLectures.LiveLectureSessionsDetailPositionsRequest
import com.zalrarex.abceedanalytics.domain.entity.api.liveLectures.LiveLectureStatus
import com.zalrarex.abceedanalytics.domain.entity.api.liveLectures.LiveLecturesResponse

/**
 * ライブ講義に関連するAPIクライアント
 */
interface LiveLectureApi {

    /**
     * @brief ライブ講義情報
     */
    @GET("v1/live_lecture/top")
    fun getLiveLectureTop(
        @Query("status") status: LiveLectureStatus?
    ): Observable<LiveLecturesResponse>

    /**
     * @brief ライブ詳細情報
     */
    @GET("v1/live_lecture/courses/{course_id}")
    fun getLiveLectureCoursesDetail(
        @Path("course_id") course_id: Int
    ): Observable<LiveLectureCoursesDetailResponse>

    /**
     * @brief ライブ視聴位置の送信
     */
    @POST("v1/live_lecture/sessions/{session_id}/positions")
    fun postLiveLectureSessionsDetailPositions(
        @Path("session_id") session_id: Int,
        @Body body: LiveLectureSessionsDetailPositionsRequest
    ): Observable<Unit>
}
