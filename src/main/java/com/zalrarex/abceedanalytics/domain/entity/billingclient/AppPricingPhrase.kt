/*
 * Holds one pricing phase of a Play Billing subscription offer as plain values, filled by the
 * secondary constructor, and adds a check for yen pricing.
 */
package com.zalrarex.abceedanalytics.domain.entity.billingclient

import com.android.billingclient.api.ProductDetails

data class AppPricingPhrase(
    /**
     * ISO 8601 形式の請求周期.
     */
    val billingPeriod: String,
    /** 支払いプランが何回の支払いまで続くかを表す. */
    val billingCycleCount: Int,
    /** 支払いプランの繰り返し方法. */
    val recurrenceMode: Int,
    /** ISO4217 形式の通貨コード. */
    val priceCurrencyCode: String,
    /** マイクロ単位の価格. */
    val priceAmountMicros: Long,
    /** 通貨記号を含む書式つきの価格. */
    val formattedPrice: String,
) {
    /**
     * Maps each of the six pricing-phase getters onto the field of the same meaning.
     */
    constructor(pricing: ProductDetails.PricingPhase) : this(
        billingPeriod = pricing.billingPeriod,
        billingCycleCount = pricing.billingCycleCount,
        recurrenceMode = pricing.recurrenceMode,
        priceCurrencyCode = pricing.priceCurrencyCode,
        priceAmountMicros = pricing.priceAmountMicros,
        formattedPrice = pricing.formattedPrice,
    )

    /**
     * Compares the ISO 4217 code with case-sensitive equality, so "jpy" or any other code yields
     * false.
     */
    fun isJpy(): Boolean {
        return priceCurrencyCode == "JPY"
    }
}
