/*
 * Pairs the live lecture response with the conversation scenario list, so both travel together as
 * one immutable value.
 */
package com.zalrarex.abceedanalytics.presentation.home.newDesign

import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationScenarioResource
import com.zalrarex.abceedanalytics.domain.entity.api.liveLectures.LiveLecturesResponse

data class HomeMasterData(
    val liveLecture: LiveLecturesResponse,
    val conversationScenarioList: List<ConversationScenarioResource>,
)
