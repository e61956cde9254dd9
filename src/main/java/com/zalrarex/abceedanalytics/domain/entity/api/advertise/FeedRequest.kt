/*
 * Immutable holder of five string fields, of which only id_class may be null.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.advertise

data class FeedRequest(
    val id_user: String,
    val version_code: String,
    val lang_type: String,
    val id_class: String?,
    val id_tab: String
)
