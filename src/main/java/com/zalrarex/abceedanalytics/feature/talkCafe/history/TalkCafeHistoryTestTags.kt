/*
 * Collects the test-tag strings for the history screen's nodes. Fixed tags cover the close button,
 * skeleton parts, content, empty, error and retry views, while the two functions build per-row
 * tags from a conversation id.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.history

object TalkCafeHistoryTestTags {
    const val CLOSE_BUTTON = "talk_cafe_history_close_button"
    const val SKELETON = "talk_cafe_history_skeleton"
    const val SKELETON_HEADER_BADGE = "talk_cafe_history_skeleton_header_badge"
    const val SKELETON_HEADER_TITLE = "talk_cafe_history_skeleton_header_title"
    const val SKELETON_HEADER_DIVIDER = "talk_cafe_history_skeleton_header_divider"
    const val CONTENT = "talk_cafe_history_content"
    const val CONTENT_HEADER = "talk_cafe_history_content_header"
    const val CONTENT_HEADER_IMAGE = "talk_cafe_history_content_header_image"
    const val EMPTY = "talk_cafe_history_empty"
    const val ERROR = "talk_cafe_history_error"
    const val RETRY_BUTTON = "talk_cafe_history_retry_button"

    /**
     * For example, id 42 gives "talk_cafe_history_row_42". The tags are unique only if the
     * conversation ids in the list are unique.
     */
    fun conversationRow(conversationId: Int) = "talk_cafe_history_row_$conversationId"

    fun conversationCharacter(conversationId: Int) = "talk_cafe_history_character_$conversationId"
}
