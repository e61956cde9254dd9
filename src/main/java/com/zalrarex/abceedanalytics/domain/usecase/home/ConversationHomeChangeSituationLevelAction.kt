/*
 * Carries a free-talk situation level as an action; as a data class, equal levels give equal
 * actions.
 */
package com.zalrarex.abceedanalytics.domain.usecase.home

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction
import com.zalrarex.abceedanalytics.domain.value.StandaloneFreeTalkSituationLevel

data class ConversationHomeChangeSituationLevelAction(
    val level: StandaloneFreeTalkSituationLevel
) : FluxAction
