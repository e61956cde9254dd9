/*
 * Contract for sending a Google purchase receipt and signature for a video product.
 */
package com.zalrarex.abceedanalytics.data.repository

import io.reactivex.rxjava3.core.Observable

interface PaymentProductsRepository {
    fun updateVideoProductsReceipts(session: String, videoProductId: String, receipt: String, signature: String): Observable<Unit>
}
