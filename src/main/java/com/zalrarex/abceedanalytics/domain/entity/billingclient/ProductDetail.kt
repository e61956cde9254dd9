/*
 * Extensions on Billing Library product types that pick a subscription offer, check its currency,
 * parse its period and build JSON text. The yen check on ProductDetails reads only the first
 * pricing phase of the base plan. The JSON builders nest: ProductDetails calls the offer builder,
 * which calls the phases builder, which calls the single-phase builder.
 */
package com.zalrarex.abceedanalytics.domain.entity.billingclient

import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import java.time.Period

val ProductDetails.PricingPhase.isJpy: Boolean get() = priceCurrencyCode == "JPY"

/**
 * An empty phase list gives false.
 */
val ProductDetails.PricingPhases.isJpy: Boolean get() = pricingPhaseList.firstOrNull()?.isJpy ?: false
/**
 * getOffer(false) yields only the base plan, so products with no subscription offers give false.
 */
val ProductDetails.isJpy: Boolean get() = getOffer(false)?.isJpy ?: false
val ProductDetails.SubscriptionOfferDetails.isJpy: Boolean get() = pricingPhases.isJpy

// Falls back to the base plan (the offer without an offerId) when no matching offer exists.
fun ProductDetails.getOffer(useOffer: Boolean) =
    subscriptionOfferDetails?.let {
        // With useOffer false this always finds nothing; with true it takes the first offer that
        // has any offerId.
        val found1 = it.find { useOffer && it.offerId != null }
        val found2 = it.find { it.offerId == null }
        found1 ?: found2
    }

/**
 * A null or unmatched offerId lands on the base plan; the result is null if no offer matches.
 */
fun ProductDetails.getOffer(offerId: String?) =
    subscriptionOfferDetails?.let {
        val found1 = it.find { it -> it.offerId == offerId }
        val found2 = it.find { it -> it.offerId == null }
        found1 ?: found2
    }

/**
 * Parses ISO-8601 text, e.g. "P1M" becomes one month; malformed text throws
 * DateTimeParseException.
 */
val ProductDetails.PricingPhase.period: Period get() = Period.parse(this.billingPeriod)

fun ProductDetails.PricingPhase.toJsonString() =
    """{"billingPeriod": "${billingPeriod}", "billingCycleCount": ${billingCycleCount}, "recurrenceMode": ${recurrenceMode}, "priceCurrencyCode": "${priceCurrencyCode}", "priceAmountMicros": ${priceAmountMicros}, "formattedPrice": "${formattedPrice}"}"""

fun ProductDetails.OneTimePurchaseOfferDetails.toJsonString() =
    """{"priceCurrencyCode": "${priceCurrencyCode}", "priceAmountMicros": ${priceAmountMicros}, "formattedPrice": "${formattedPrice}"}"""

/**
 * List.toString renders the mapped strings as "[a, b]", which reads as a JSON array.
 */
fun ProductDetails.PricingPhases.toJsonString() =
    """{"pricingPhaseList": ${pricingPhaseList.map { it.toJsonString() }}}"""

/**
 * A null offerId is written unquoted, giving the JSON literal null.
 */
fun ProductDetails.SubscriptionOfferDetails.toJsonString() =
    """{"basePlanId": "${basePlanId}", "offerId": ${offerId?.let{"\"$it\""} }, "offerToken": "${offerToken}", "offerTags": ${offerTags.map{"\"$it\""}}, "pricingPhrases": ${pricingPhases.toJsonString()}}"""

/**
 * Missing offer details interpolate as a bare null.
 */
fun ProductDetails.toJsonString() =
    """{"productId": "${productId}", "name": "${name}", "title": "${title}", "description": "${description}", "type": "${productType}", "subscriptionOfferDetails": ${subscriptionOfferDetails?.map{it.toJsonString()}}, "oneTImePurchaseOfferDetails": ${oneTimePurchaseOfferDetails?.toJsonString()}}"""

fun Purchase.toJsonString() =
    originalJson
