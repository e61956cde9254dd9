/*
 * Holds the test tags that tests use to find parts of the talk cafe result screen: fixed tags for
 * screen states and single elements, plus functions that build per-line tags from a line id.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.result

internal object TalkCafeResultTestTags {
    const val LOADING = "talk_cafe_result_loading"
    const val ERROR = "talk_cafe_result_error"
    const val CONTENT = "talk_cafe_result_content"
    const val CHARACTER = "talk_cafe_result_character"
    const val CONVERSATION_DATE = "talk_cafe_result_conversation_date"
    const val BACK_BUTTON = "talk_cafe_result_back_button"
    const val HERO_CARD = "talk_cafe_result_hero_card"
    const val REPORT_CONVERSATION_BUTTON = "talk_cafe_result_report_conversation_button"
    const val CONVERSATION_SECTION = "talk_cafe_result_conversation_section"
    const val BOTTOM_CTA = "talk_cafe_result_bottom_cta"
    const val RETRY_BUTTON = "talk_cafe_result_retry_button"
    const val SKELETON = "talk_cafe_result_skeleton"
    const val CONFETTI = "talk_cafe_result_confetti"
    const val KEY_PHRASE = "talk_cafe_result_key_phrase"

    /**
     * Appending the id gives each conversation line its own tag, so aiLine(3) returns
     * "talk_cafe_result_ai_line_3"; lines that share an id would get the same tag.
     */
    fun aiLine(lineId: Int): String = "talk_cafe_result_ai_line_$lineId"

    fun userLine(lineId: Int): String = "talk_cafe_result_user_line_$lineId"

    fun lineReaction(lineId: Int): String = "talk_cafe_result_line_reaction_$lineId"

    fun feedbackReaction(lineId: Int): String = "talk_cafe_result_feedback_reaction_$lineId"
}
