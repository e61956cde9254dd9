/*
 * Holds constant tag strings for the conversation top screen's four sections, its see-more
 * buttons, the ranking card and the back button. Each value is "conversation_" followed by the
 * constant's name in lower case.
 */
package com.zalrarex.abceedanalytics.feature.conversationScenario

object ConversationScenarioTestTags {

    // 대화 시나리오 Top화면
    const val TOP_IN_PROGRESS_SECTION             = "conversation_top_in_progress_section"
    const val TOP_NEW_ARRIVALS_SECTION            = "conversation_top_new_arrivals_section"
    const val TOP_RANKING_SECTION                 = "conversation_top_ranking_section"
    const val TOP_BY_PURPOSE_SECTION              = "conversation_top_by_purpose_section"
    const val TOP_SEE_MORE_BUTTON                 = "conversation_top_see_more_button"
    const val TOP_SEE_MORE_BUTTON_NEW_ARRIVALS    = "conversation_top_see_more_button_new_arrivals"
    /**
     * Unlike the others, this value leaves out the _PREFIX part of its name and has no trailing
     * underscore.
     */
    const val TOP_SEE_MORE_BUTTON_PURPOSE_PREFIX  = "conversation_top_see_more_button_purpose"
    const val TOP_RANKING_CARD                    = "conversation_top_ranking_card"
    const val TOP_BACK_BUTTON                     = "conversation_top_back_button"
}
