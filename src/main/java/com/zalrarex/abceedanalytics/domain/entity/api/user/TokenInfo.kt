/*
 * Holds a user's token and device id, with os_type defaulting to "android".
 */
package com.zalrarex.abceedanalytics.domain.entity.api.user

data class TokenInfo(
    val id_user: String,
    val token: String,
    val id_device: String,
    val os_type: String = "android",
)
