/*
 * Declares Retrofit calls on the current user: reading the profile and plans, completing a
 * tutorial task, posting or setting the focused class, and updating video settings.
 */
package com.zalrarex.abceedanalytics.data.network

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import io.reactivex.rxjava3.core.Observable
import com.zalrarex.abceedanalytics.domain.entity.api.common.SimpleResult
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserBasicResponse
import com.zalrarex.abceedanalytics.domain.entity.api.v1.users.UsersMeFocusedClassRequest
import com.zalrarex.abceedanalytics.domain.entity.api.v1.users.UsersMePlanResponse
import com.zalrarex.abceedanalytics.domain.entity.api.v1.users.UsersVideoSettingRequest

interface UsersApi {
    /**
     * Overloads the no-argument getUsersMe. This one sends the given Authorization value verbatim,
     * while the other adds no header itself.
     */
    @GET("v1/users/me")
    fun getUsersMe(
        @Header("Authorization") token: String,
    ): Observable<UserBasicResponse>

    @GET("v1/users/me")
    fun getUsersMe(): Observable<UserBasicResponse>

    @GET("v1/users/me/plans")
    fun getUsersMePlans(): Observable<UsersMePlanResponse>

    /**
     * Retrofit URL-encodes taskName, so a slash in it becomes %2F instead of an extra path
     * segment.
     */
    @POST("v1/users/me/tutorial_tasks/{task_name}")
    fun postCompleteTutorialTask(
        @Path("task_name") taskName: String,
    ): Observable<SimpleResult>

    @POST("v1/users/me/classes")
    fun postUsersMeClasses(
        @Body body: UsersMeFocusedClassRequest
    ): Observable<UserBasicResponse>

    /**
     * Takes the same request type as postUsersMeClasses, but its leading slash resolves against
     * the host root rather than the base URL's path.
     */
    @PUT("/v1/users/me/focused_class")
    fun putUsersMeFocusedClass(
        @Body body: UsersMeFocusedClassRequest
    ): Observable<UserBasicResponse>

    @PUT("/v1/users/me/video_setting")
    fun putUsersUserVideoSetting(
        @Body body: UsersVideoSettingRequest
    ): Observable<Unit>
}
