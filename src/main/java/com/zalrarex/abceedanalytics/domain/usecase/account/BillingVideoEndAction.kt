/*
 * Flux action with no fields; being a plain class, its instances compare by identity.
 */
package com.zalrarex.abceedanalytics.domain.usecase.account

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

class BillingVideoEndAction: FluxAction
