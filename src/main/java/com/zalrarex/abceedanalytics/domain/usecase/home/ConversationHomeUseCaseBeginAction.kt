/*
 * A singleton action with no data, so every reference is the same object.
 */
package com.zalrarex.abceedanalytics.domain.usecase.home

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

object ConversationHomeUseCaseBeginAction : FluxAction
