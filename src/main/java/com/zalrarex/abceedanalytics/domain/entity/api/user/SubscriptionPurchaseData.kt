/*
 * Groups a subscription purchase's user, popup, signature, receipt and language; os_type is
 * "android" unless another value is given.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.user

data class SubscriptionPurchaseData(
    val id_user: String,
    val id_popup: String,
    val signature: String,
    val receipt: String,
    val lang_type: String,
    val os_type: String = "android"   // default value
)
