/*
 * Lists appeal videos and posts a log entry for a given book id.
 */
package com.zalrarex.abceedanalytics.data.network

import com.zalrarex.abceedanalytics.domain.entity.api.v1.appeal.AppealVideosResponse
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface AppealApi {
    /**
     * The leading slash resolves the path from the host root and drops any path segments of the
     * base URL.
     */
    @GET("/v1/appeal_videos")
    fun getAppealVideos() : Observable<AppealVideosResponse>

    /**
     * Retrofit URL-encodes id_book before placing it in the path.
     */
    @POST("/v1/appeal_video_logs/{id_book}")
    fun postAppealVideoLogs(
        @Path(value = "id_book") id_book: String,
    ): Observable<Unit>
}
