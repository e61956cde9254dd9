/*
 * Holds the string keys that the talk cafe argument classes use to write intent extras and read
 * them back from an Intent or SavedStateHandle.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.navigation

/**
 * Each key is shared by a writer and its matching reader.
 */
internal object TalkCafeArgKeys {
    const val CHARACTER_ID = "character_id"
    const val CONVERSATION_ID = "conversation_id"
    const val DRAMA_KEY = "drama_key"
    const val ENTRY_ROUTE = "entry_route"
    const val HANDOFF_SNAPSHOT = "result_handoff_snapshot"
    const val INITIAL_LINE_ID = "initial_line_id"
    const val INITIAL_LINE_TEXT = "initial_line_text"
    const val REPORT_TARGET = "talk_cafe_report_target"
    const val REPORT_TARGET_ID = "talk_cafe_report_target_id"
    const val RESULT_SNAPSHOT = "result_snapshot"
    const val TALK_CONTENT_ID = "talk_content_id"
    const val TALK_CONTENT_TYPE = "talk_content_type"
}
