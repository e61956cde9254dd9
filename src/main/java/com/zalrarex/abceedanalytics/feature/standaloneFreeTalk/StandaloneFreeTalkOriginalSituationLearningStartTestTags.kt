/*
 * Keeps the learning-start screen's tag strings in one place, so the screen and its tests name the
 * same nodes for loading, errors, the detail card, actions, dialogs and difficulty choice.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk

/**
 * Compose `testTag` values for the original-situation learning-start screen.
 * Naming follows the `original_situation_learning_start_*` convention.
 */
object StandaloneFreeTalkOriginalSituationLearningStartTestTags {
    /**
     * Unlike the tags of the create and list screens, these values lack a free_talk_ prefix, so
     * their uniqueness rests on the original_situation_learning_start_ prefix alone.
     */
    const val SKELETON                  = "original_situation_learning_start_skeleton"
    const val ERROR                     = "original_situation_learning_start_error"
    const val DETAIL_CARD               = "original_situation_learning_start_detail_card"
    const val AI_ROLE                   = "original_situation_learning_start_ai_role"
    const val USER_ROLE                 = "original_situation_learning_start_user_role"
    const val CONTENT                   = "original_situation_learning_start_content"
    const val COPY_BUTTON               = "original_situation_learning_start_copy_button"
    const val DELETE_BUTTON             = "original_situation_learning_start_delete_button"
    const val DELETE_CONFIRM_DIALOG             = "original_situation_learning_start_delete_confirm_dialog"
    const val NETWORK_ERROR_DIALOG              = "original_situation_learning_start_network_error_dialog"
    const val ENGLISH_DIFFICULTY_SECTION        = "original_situation_learning_start_english_difficulty"
    /**
     * OPTIONS and OPTION differ only by a trailing s, so mixing them up still compiles but matches
     * a different node.
     */
    const val ENGLISH_DIFFICULTY_OPTIONS        = "original_situation_learning_start_english_difficulty_options"
    const val ENGLISH_DIFFICULTY_OPTION         = "original_situation_learning_start_english_difficulty_option"
    const val ENGLISH_DIFFICULTY_PILL           = "original_situation_learning_start_english_difficulty_pill"
    const val LOADING_OVERLAY                   = "original_situation_learning_start_loading_overlay"
}
