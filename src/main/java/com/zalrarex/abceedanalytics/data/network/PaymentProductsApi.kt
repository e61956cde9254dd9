/*
 * Declares one Retrofit call that posts a Google purchase receipt for a video product.
 */
package com.zalrarex.abceedanalytics.data.network

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.POST
import io.reactivex.rxjava3.core.Observable
import com.zalrarex.abceedanalytics.domain.entity.api.v1.videos.VideoProductsGoogleReceiptsRequest

interface PaymentProductsApi {

    /**
     * Authorization is taken verbatim from token, so the caller must pass the whole header value,
     * including any scheme prefix.
     */
    @POST("v1/video_products/{video_product_id}/google_receipts")
    fun postVideoProductsGoogleReceipts(
        @Header("Authorization") token: String,
        @Path("video_product_id") video_product_id: String,
        @Body body: VideoProductsGoogleReceiptsRequest
    ): Observable<Unit>

}
