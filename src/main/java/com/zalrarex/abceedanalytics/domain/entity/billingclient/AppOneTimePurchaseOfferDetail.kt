/*
 * Holds a one-time purchase offer's currency code, micro-unit price and display price as plain
 * values taken from Play Billing's offer details.
 */
package com.zalrarex.abceedanalytics.domain.entity.billingclient

import com.android.billingclient.api.ProductDetails

/**
 * 買い切りのオファー情報.
 */
data class AppOneTimePurchaseOfferDetail(
    /** ISO4217 形式の通貨コード */
    val priceCurrencyCode: String,
    /**
     * マイクロ単位の価格.
     */
    val priceAmountMicros: Long,
    /**
     * 通貨記号を含む書式つきの価格.
     */
    val formattedPrice: String,
) {
    /**
     * Fills each field from the offer getter of the same meaning, so nothing is computed or
     * converted.
     */
    constructor(detail: ProductDetails.OneTimePurchaseOfferDetails) : this(
        priceCurrencyCode = detail.priceCurrencyCode,
        priceAmountMicros = detail.priceAmountMicros,
        formattedPrice = detail.formattedPrice,
    )
}
