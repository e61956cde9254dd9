/*
 * Declares Retrofit endpoints for video scenes: a list, a recommended scene, one scene's detail,
 * and a bookmark path that takes POST or DELETE. Every method returns a cold Observable, and each
 * Int scene id goes into the URL path.
 */
package com.zalrarex.abceedanalytics.data.network

import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.POST
import io.reactivex.rxjava3.core.Observable
import com.zalrarex.abceedanalytics.domain.entity.api.movie.VideoSceneDetailResponse
import com.zalrarex.abceedanalytics.domain.entity.api.movie.VideoSceneListResponse
import com.zalrarex.abceedanalytics.domain.entity.api.movie.VideoSceneResponse

interface MovieSceneApi {
    @GET("v1/video_scenes")
    fun getVideoScenes(): Observable<VideoSceneListResponse>

    @GET("v1/video_scenes/recommended")
    fun getVideoScenesRecommended(): Observable<VideoSceneResponse>

    @GET("v1/video_scenes/{scene_id}")
    fun getVideoSceneDetail(
        @Path("scene_id") scene_id: Int
    ): Observable<VideoSceneDetailResponse>

    /**
     * POST and DELETE share this path and send no body, and the Unit result discards whatever the
     * server returns.
     */
    @POST("v1/video_scenes/{scene_id}/bookmark")
    fun postVideoSceneBookmark(
        @Path("scene_id") scene_id: Int
    ): Observable<Unit>

    @DELETE("v1/video_scenes/{scene_id}/bookmark")
    fun deleteVideoSceneBookmark(
        @Path("scene_id") scene_id: Int
    ): Observable<Unit>
}
