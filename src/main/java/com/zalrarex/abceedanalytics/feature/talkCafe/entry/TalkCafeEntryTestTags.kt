/*
 * Holds the test tag strings for the Talk Cafe entry screen, used with Modifier.testTag so that UI
 * tests can find elements. Per-item tags append an id, a value or an index to a fixed prefix.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.entry

object TalkCafeEntryTestTags {
    const val CHARACTER_GRID = "talk_cafe_entry_character_grid"
    const val CHEVRON = "talk_cafe_entry_chevron"
    const val CLOSE_BUTTON = "talk_cafe_entry_close_button"
    const val CONTENT = "talk_cafe_entry_content"
    /**
     * The colon suffix names the confirm button inside the tag of the create-failure dialog.
     */
    const val CREATE_FAILURE_CONFIRM = "talk_cafe_entry_create_failure_dialog:confirmButton"
    const val CREATE_FAILURE_DIALOG = "talk_cafe_entry_create_failure_dialog"
    const val CREATING_OVERLAY = "talk_cafe_entry_creating_overlay"
    const val ENGLISH_DIFFICULTY_SELECTOR = "talk_cafe_entry_english_difficulty_selector"
    const val ERROR = "talk_cafe_entry_error"
    const val FREE_QUOTA_LABEL = "talk_cafe_entry_free_quota_label"
    const val HISTORY_BUTTON = "talk_cafe_entry_history_button"
    const val MESSAGE_AREA = "talk_cafe_entry_message_area"
    const val OPTION_BUTTON = "talk_cafe_entry_option_button"
    const val SKELETON = "talk_cafe_entry_skeleton"
    const val STAFF_PANEL = "talk_cafe_entry_staff_panel"
    const val START_BUTTON = "talk_cafe_entry_start_button"

    /**
     * For example, characterId 7 yields talk_cafe_entry_character_card_7, giving one tag per card.
     */
    fun characterCard(characterId: Int): String = "talk_cafe_entry_character_card_$characterId"

    fun englishDifficultyOption(value: String): String =
        "talk_cafe_entry_english_difficulty_$value"

    /**
     * Pill tags carry an extra pill_ segment, so a pill tag never equals the option tag for the
     * same value.
     */
    fun englishDifficultyPill(value: String): String =
        "talk_cafe_entry_english_difficulty_pill_$value"

    fun greetingBubble(index: Int): String =
        "talk_cafe_entry_greeting_bubble_$index"
}
