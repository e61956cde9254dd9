package com.zalrarex.abceedanalytics.data.repository

import b8.o_2

interface PaymentProductsRepository {
    /**
     * Sends the Google Play receipt and signature for one video product under session.
     */
    fun updateVideoProductsReceipts(session: String, videoProductId: String, receipt: String, signature: String): o_2<Unit>
}
