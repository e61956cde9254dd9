/*
 * Holds one subscription offer's product id, display texts, price and discount fields; it can be
 * encoded with kotlinx.serialization and also passed around as a Java Serializable.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.user

import kotlinx.serialization.Serializable

/**
 * Properties that have defaults may be missing from decoded input, while the others must be
 * present.
 */
@Serializable
data class SubscriptionInfo(
    var product_id: String,
    var main_text: String,
    var sub_text: String,
    var popup_text: String? = null,
    var need_focus: Boolean? = null,
    var sub_text_2: String,
    var amount_price: String,
    var discount_ratio: Int? = 0,
    var price_per_month: Int = 0,
    var price_int: Int,
    var pre_discount_price_text: String? = null,
    val month_period: Int?=null,
    val is_discounted: Boolean = false
) : java.io.Serializable
