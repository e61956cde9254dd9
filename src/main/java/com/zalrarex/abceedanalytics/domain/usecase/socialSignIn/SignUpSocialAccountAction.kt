/*
 * Holds social sign-up request data, sent as a FluxAction with its own uid.
 */
package com.zalrarex.abceedanalytics.domain.usecase.socialSignIn

import com.zalrarex.abceedanalytics.domain.entity.api.socialSignIn.ProviderType
import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

data class SignUpSocialAccountAction(
    val idToken: String,
    val providerType: ProviderType,
    val allowCampaign: Boolean,
    val nameUser: String?
): FluxAction {
    /**
     * nameUser is left out, so two actions that differ only in name share one uid.
     */
    override fun uid(): String = "${idToken}:${providerType}:${allowCampaign}"
}
