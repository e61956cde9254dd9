/*
 * Serializable payload carrying an ID token and provider type; app_type is "android" unless a
 * caller passes another value.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.socialSignIn

import kotlinx.serialization.Serializable

@Serializable
data class UserAuthenticationsRequest(
    val key: String,
    val id_token: String,
    val provider_type: ProviderType,
    val allow_campaign: Boolean,
    val app_type: String = "android",
)
