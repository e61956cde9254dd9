/*
 * Payload-free FluxAction, declared as a plain class rather than a data class.
 */
package com.zalrarex.abceedanalytics.domain.usecase.library

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

class BeginPurchasedAction
    : FluxAction
