/*
 * Declares Retrofit endpoints to read and update English skills and to fetch their history over a
 * date range, each returned as an RxJava Observable.
 */
package com.zalrarex.abceedanalytics.data.network

import io.reactivex.rxjava3.core.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

import com.zalrarex.abceedanalytics.domain.entity.api.englishSkills.EnglishSkillRequest
import com.zalrarex.abceedanalytics.domain.entity.api.englishSkills.EnglishSkillsHistoriesResponse
import com.zalrarex.abceedanalytics.domain.entity.api.englishSkills.EnglishSkillsResponse

import java.time.LocalDate

/**
 * 技能に関連するAPIクライアント
 */
interface EnglishSkillsApi {
    /**
     * need_recursive is sent as the text true or false.
     */
    @GET("v1/english_skills")
    fun getEnglishSkills(@Query("need_recursive") need_recursive: Boolean): Observable<EnglishSkillsResponse>

    /**
     * Uses the same path and reply type as the GET above.
     */
    @POST("v1/english_skills")
    fun postEnglishSkills(@Body body: EnglishSkillRequest): Observable<EnglishSkillsResponse>

    /**
     * Either bound may be null, and Retrofit then drops that parameter; with both null the request
     * carries no query string.
     */
    @GET("v1/english_skills/histories")
    fun getEnglishSkillsHistories(
            @Query("begin_date") beginDate: LocalDate?,
            @Query("end_date") endDate: LocalDate?
    ): Observable<EnglishSkillsHistoriesResponse>
}
