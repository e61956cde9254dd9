/*
 * Purchase request payload that also names a test through id_test; os_type is "android" unless a
 * caller passes another value.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.purchase

data class BookPurchaseDummyRequestData(
    val id_user: String,
    val id_test: String,
    val receipt: String,
    val product_id: String,
    val signature: String,
    val os_type: String = "android",
)
