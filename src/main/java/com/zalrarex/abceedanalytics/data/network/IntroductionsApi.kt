package com.zalrarex.abceedanalytics.data.network

import io.reactivex.rxjava3.core.Observable
import retrofit2.http.GET
import retrofit2.http.Path

import com.zalrarex.abceedanalytics.domain.entity.api.introductions.IntroductionInfoResponse
import com.zalrarex.abceedanalytics.domain.entity.api.introductions.IntroductionsForVideoResponse

/**
 * コース紹介に関連するAPIクライアント
 */
interface IntroductionsApi {
    /**
     * @brief 動画一覧情報取得
     */
    @GET("introductions/videos.json")
    fun getIntroductionsVideos(): Observable<IntroductionsForVideoResponse>

    /**
     * @brief 動画情報取得
     */
    @GET("introductions/{id}/info.json")
    fun getIntroductionsInfo(@Path("id") id: String): Observable<IntroductionInfoResponse>
}
