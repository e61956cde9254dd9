/*
 * An action that carries which subscription type is being started and the optional `Via` source it
 * came from.
 */
package com.zalrarex.abceedanalytics.domain.usecase.subscription

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction
import com.zalrarex.abceedanalytics.utils.Via

class BeginSubscriptionUseCaseAction(
    val subscriptionType: SubscriptionType,
    val via: Via?
) : FluxAction {
    override fun uid(): String {
        // The key joins both fields with a colon, and a null `via` shows as the text null, as in
        // `Pro:null` for an enum entry named Pro.
        return "$subscriptionType:$via"
    }
}
