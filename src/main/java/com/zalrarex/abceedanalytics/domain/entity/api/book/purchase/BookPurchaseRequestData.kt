/*
 * Purchase request payload of user, receipt, product and signature; os_type falls back to
 * "android" when omitted.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.purchase

data class BookPurchaseRequestData(
    val id_user: String,
    val receipt: String,
    val product_id: String,
    val signature: String,
    val os_type: String = "android",
)
