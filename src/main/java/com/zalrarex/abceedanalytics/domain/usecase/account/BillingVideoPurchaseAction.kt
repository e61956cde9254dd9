/*
 * Flux action carrying one product id, compared by value as a data class.
 */
package com.zalrarex.abceedanalytics.domain.usecase.account

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

data class BillingVideoPurchaseAction(
    val idProduct: String
): FluxAction
