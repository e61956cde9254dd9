/*
 * Carries an ID token and provider type as a FluxAction for social sign-in.
 */
package com.zalrarex.abceedanalytics.domain.usecase.socialSignIn

import com.zalrarex.abceedanalytics.domain.entity.api.socialSignIn.ProviderType
import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

data class SignInSocialAccountAction(
    val idToken: String,
    val providerType: ProviderType
): FluxAction
