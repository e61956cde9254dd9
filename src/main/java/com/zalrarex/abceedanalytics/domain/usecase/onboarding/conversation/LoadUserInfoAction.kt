/*
 * Singleton flux action with no payload, used to request loading the user info.
 */
package com.zalrarex.abceedanalytics.domain.usecase.onboarding.conversation

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

object LoadUserInfoAction : FluxAction
