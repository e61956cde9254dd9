/*
 * Sign-in session request body, where app_type defaults to "android".
 */
package com.zalrarex.abceedanalytics.domain.entity.api.socialSignIn

class SessionsRequest(
    val key: String,
    val id_token: String,
    val provider_type: ProviderType,
    val app_type: String = "android"
)
