/*
 * Wraps the receipt and signature into a VideoProductsGoogleReceiptsRequest and returns the API's
 * Observable as is, leaving threading and error handling to the caller.
 */
package com.zalrarex.abceedanalytics.data.repository

import com.zalrarex.abceedanalytics.data.network.PaymentProductsApi
import com.zalrarex.abceedanalytics.domain.entity.api.v1.videos.VideoProductsGoogleReceiptsRequest

class PaymentProductsRepositoryImpl(
    private val paymentProductsApi: PaymentProductsApi
) : PaymentProductsRepository {

    override fun updateVideoProductsReceipts(session: String, videoProductId: String, receipt: String, signature: String) =
        paymentProductsApi.postVideoProductsGoogleReceipts(session, videoProductId, VideoProductsGoogleReceiptsRequest(receipt, signature))
}
