/*
 * Reads the achievement summary from one endpoint in two cache modes and writes learning records
 * and learning goals. All four methods return Observables.
 */
package com.zalrarex.abceedanalytics.data.network

import com.zalrarex.abceedanalytics.domain.entity.api.achievement.AchievementResponse
import com.zalrarex.abceedanalytics.domain.entity.api.achievement.LearningGoalsRequest
import com.zalrarex.abceedanalytics.domain.entity.api.achievement.LearningRecordsRequest
import io.reactivex.rxjava3.core.Observable
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT

interface AchievementApi {
    /**
     * Sends the same GET as getAchievement, and only the three custom headers differ. The
     * allow-stale value of 86400 seconds is one day.
     */
    @GET("v1/achievement")
    @Headers("X-Cache-Fallback: true", "X-Cache-Expire-Today: true", "X-Cache-Allow-Stale-Seconds: 86400")
    fun getAchievementWithCache(): Observable<AchievementResponse>

    /**
     * Cache-Control: no-cache makes an HTTP cache revalidate with the server before it reuses any
     * stored reply.
     */
    @GET("v1/achievement")
    @Headers("Cache-Control: no-cache")
    fun getAchievement(): Observable<AchievementResponse>

    /**
     * Wrapped in Response, so a non-2xx status still emits on the Observable and the caller must check
     * isSuccessful. putLearningGoals instead fails with HttpException.
     */
    @POST("v1/achievement/learning_records")
    fun postLearningRecords(
        @Body request: LearningRecordsRequest
    ): Observable<Response<Unit>>

    /**
     * With a Unit result, Retrofit discards the response body.
     */
    @PUT("v1/achievement/learning_goals")
    fun putLearningGoals(
        @Body request: LearningGoalsRequest
    ): Observable<Unit>
}
