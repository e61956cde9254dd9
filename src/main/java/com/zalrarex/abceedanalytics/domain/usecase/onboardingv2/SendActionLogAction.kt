/*
 * Immutable FluxAction carrying a UserActionType, plus an optional idTest that defaults to null
 * when omitted.
 */
package com.zalrarex.abceedanalytics.domain.usecase.onboardingv2

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction
import com.zalrarex.abceedanalytics.domain.value.UserActionType

data class SendActionLogAction(val actionType: UserActionType, val idTest: String? = null) :
    FluxAction
