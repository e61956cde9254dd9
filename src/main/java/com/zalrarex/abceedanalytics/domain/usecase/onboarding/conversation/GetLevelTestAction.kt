/*
 * Flux action that asks for the level-test questions, tagged with a UUID.
 */
package com.zalrarex.abceedanalytics.domain.usecase.onboarding.conversation

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction
import java.util.UUID

data class GetLevelTestAction(val uuid: UUID) : FluxAction
