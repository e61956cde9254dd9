/*
 * Holds the strings the conversation screen passes to Modifier.testTag, as the completion banner
 * does with COMPLETION. Fixed tags are compile-time constants, inlined at each use. Per-line tags
 * come from functions that append a line id, so every line in a conversation gets its own tag.
 * Renaming a value here only keeps screen and tests in step where both refer to these members
 * rather than to copied literals.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.conversation

object TalkCafeConversationTestTags {
    const val ROOT = "talk_cafe_conversation_root"
    const val CONTENT = "talk_cafe_conversation_content"
    const val LOADING = "talk_cafe_conversation_loading"
    const val CHARACTER_SKELETON = "talk_cafe_conversation_character_skeleton"
    const val LOAD_ERROR = "talk_cafe_conversation_load_error"
    const val LOAD_RETRY = "talk_cafe_conversation_load_retry"
    const val CLOSE_BUTTON = "talk_cafe_conversation_close_button"
    const val CHARACTER_PANEL = "talk_cafe_conversation_character_panel"
    const val CONVERSATION_LIST = "talk_cafe_conversation_list"
    const val RECORDER = "talk_cafe_conversation_recorder"
    const val RECORDER_BUTTON = "talk_cafe_conversation_recorder_button"
    const val RECORDER_CANCEL_BUTTON = "talk_cafe_conversation_recorder_cancel_button"
    const val RECORDER_SUBMIT_BUTTON = "talk_cafe_conversation_recorder_submit_button"
    const val RECORDER_CONTAINER = "talk_cafe_conversation_recorder_container"
    const val UPLOAD_LOADING = "talk_cafe_conversation_upload_loading"
    const val RESULT_SUBMITTING_OVERLAY = "talk_cafe_conversation_result_submitting_overlay"
    const val UPLOAD_ERROR_DIALOG = "talk_cafe_conversation_upload_error_dialog"
    /**
     * Written as UPLOAD_ERROR_DIALOG's value plus ':confirmButton'. The two are separate literals,
     * so renaming the dialog tag leaves this one unchanged.
     */
    const val UPLOAD_ERROR_CONFIRM = "talk_cafe_conversation_upload_error_dialog:confirmButton"
    const val SOUND_SETTING_BUTTON = "talk_cafe_conversation_sound_setting_button"
    const val SOUND_SETTING_MODAL = "talk_cafe_conversation_sound_setting_modal"
    const val SOUND_SETTING_SCRIM = "talk_cafe_conversation_sound_setting_scrim"
    const val SOUND_SETTING_CLOSE_BUTTON = "talk_cafe_conversation_sound_setting_close_button"
    const val SOUND_SETTING_TITLE = "talk_cafe_conversation_sound_setting_title"
    const val SOUND_SETTING_TITLE_BAR = "talk_cafe_conversation_sound_setting_title_bar"
    const val SOUND_SETTING_DIVIDER = "talk_cafe_conversation_sound_setting_divider"
    const val SOUND_EFFECT_TOGGLE = "talk_cafe_conversation_sound_effect_toggle"
    const val SOUND_EFFECT_VOLUME_SLIDER = "talk_cafe_conversation_sound_effect_volume_slider"
    /**
     * TOOLTIP is a prefix of TOOLTIP_TITLE and TOOLTIP_SUBTITLE, as COMPLETION is of the
     * COMPLETION_* tags, so only whole-string matching tells them apart.
     */
    const val TOOLTIP = "talk_cafe_conversation_tooltip"
    const val TOOLTIP_TITLE = "talk_cafe_conversation_tooltip_title"
    const val TOOLTIP_SUBTITLE = "talk_cafe_conversation_tooltip_subtitle"
    const val LOAD_ERROR_DETAIL = "talk_cafe_conversation_load_error_detail"
    const val AI_THINKING = "talk_cafe_conversation_ai_thinking"
    const val REPLY_LOADING = "talk_cafe_conversation_reply_loading"
    const val REPLY_ERROR_BUBBLE = "talk_cafe_conversation_reply_error_bubble"
    const val RESULT_ERROR_DIALOG = "talk_cafe_conversation_result_error_dialog"
    /**
     * Follows the same dialog-plus-':confirmButton' form as UPLOAD_ERROR_CONFIRM.
     * PERMISSION_ERROR_CONFIRM below uses a plain suffix instead.
     */
    const val RESULT_ERROR_CONFIRM = "talk_cafe_conversation_result_error_dialog:confirmButton"
    const val BYE_BYE_BUTTON = "talk_cafe_conversation_bye_bye_button"
    const val COMPLETION = "talk_cafe_conversation_completion"
    const val COMPLETION_BAR = "talk_cafe_conversation_completion_bar"
    const val COMPLETION_MESSAGE = "talk_cafe_conversation_completion_message"
    const val COMPLETION_CTA = "talk_cafe_conversation_completion_cta"
    const val PERMISSION_ERROR_DIALOG = "talk_cafe_conversation_permission_error_dialog"
    const val PERMISSION_ERROR_CONFIRM = "talk_cafe_conversation_permission_error_confirm"

    /**
     * For example, aiBubble(12) gives 'talk_cafe_conversation_ai_bubble_12'. Any Int is accepted,
     * so a negative id yields an ending such as '_-3'.
     */
    fun aiBubble(lineId: Int): String = "talk_cafe_conversation_ai_bubble_$lineId"

    fun translationButton(lineId: Int): String = "talk_cafe_conversation_translation_button_$lineId"

    fun translationLoading(lineId: Int): String = "talk_cafe_conversation_translation_loading_$lineId"

    fun translationPanel(lineId: Int): String = "talk_cafe_conversation_translation_panel_$lineId"

    fun translationError(lineId: Int): String = "talk_cafe_conversation_translation_error_$lineId"

    fun userBubble(lineId: Int): String = "talk_cafe_conversation_user_bubble_$lineId"

    fun playButton(lineId: Int): String = "talk_cafe_conversation_play_button_$lineId"

    fun playbackError(lineId: Int): String = "talk_cafe_conversation_playback_error_$lineId"

    /**
     * The braces are needed because '$lineId_good' would read lineId_good as a single name.
     * lineReactionGood(12) gives 'talk_cafe_line_reaction_12_good', which lacks the conversation
     * segment the other tags carry.
     */
    fun lineReactionGood(lineId: Int): String = "talk_cafe_line_reaction_${lineId}_good"

    fun lineReactionBad(lineId: Int): String = "talk_cafe_line_reaction_${lineId}_bad"

    /**
     * Same shape as the line reaction tags under a feedback prefix, so feedbackReactionBad(12)
     * gives 'talk_cafe_feedback_reaction_12_bad'.
     */
    fun feedbackReactionGood(lineId: Int): String = "talk_cafe_feedback_reaction_${lineId}_good"

    fun feedbackReactionBad(lineId: Int): String = "talk_cafe_feedback_reaction_${lineId}_bad"
}
