/*
 * Declares Retrofit calls to fetch notices and to mark them read with a PUT body.
 */
package com.zalrarex.abceedanalytics.data.network

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import io.reactivex.rxjava3.core.Observable
import com.zalrarex.abceedanalytics.domain.entity.api.notice.MarkAsReadRequest
import com.zalrarex.abceedanalytics.domain.entity.api.notice.NoticeResponse

interface NoticeApi {
    @GET("v1/notices")
    fun getNoticeList(): Observable<NoticeResponse>

    /**
     * Wrapping Unit in Response makes a non-2xx reply arrive as a value with its status code, not
     * as an error.
     */
    @PUT("v1/notices")
    fun putMarkAsRead(
        @Body body: MarkAsReadRequest
    ): Observable<Response<Unit>>
}
