/*
 * Fetches the advertise feed and a contents intro. The feed request is declared twice, once as an
 * Observable and once as a Call.
 */
package com.zalrarex.abceedanalytics.data.network

import com.zalrarex.abceedanalytics.domain.entity.api.advertise.ContentsIntroResponse
import com.zalrarex.abceedanalytics.domain.entity.api.advertise.FeedResponse
import io.reactivex.rxjava3.core.Observable
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface AdvertiseApi {

    /**
     * Retrofit leaves a null id_class or app_type out of the query. app_type defaults to null, so
     * Kotlin callers omit it unless they set it.
     */
    @GET("advertise/feed/ios")
    fun getAdvertiseFeed(
        @Query("id_user") id_user: String,
        @Query("version_code") version_code: String,
        @Query("lang_type") lang_type: String,
        @Query("id_class") id_class: String?,
        @Query("id_tab") id_tab: String,
        @Query("app_type")app_type:String? = null
    ): Observable<FeedResponse>

    /**
     * An older Call form of getAdvertiseFeed that has no app_type parameter.
     */
    @Deprecated("")
    @GET("advertise/feed/ios")
    fun allFeeds(
        @Query("id_user") id_user: String,
        @Query("version_code") version_code: String,
        @Query("lang_type") lang_type: String,
        @Query("id_class") id_class: String?,
        @Query("id_tab") id_tab: String
    ): Call<FeedResponse>

    @GET("advertise/contents/intro")
    fun contentsIntro(
        @Query("id_intro") id_intro: String
    ): Call<ContentsIntroResponse>
}
