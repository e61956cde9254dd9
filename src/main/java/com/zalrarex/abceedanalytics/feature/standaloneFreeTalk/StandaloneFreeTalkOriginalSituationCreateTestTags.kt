/*
 * Holds the Compose testTag strings that the create screen and its UI tests share to find its
 * fields, buttons and overlay. Every value starts with free_talk_original_situation_create_, so a
 * tag renamed here changes what both sides must match.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk

object StandaloneFreeTalkOriginalSituationCreateTestTags {
    const val HEADER                  = "free_talk_original_situation_create_header"
    const val SUMMARY_ROW             = "free_talk_original_situation_create_summary_row"
    const val CHARACTER_CARD          = "free_talk_original_situation_create_character_card"
    const val USER_ROLE_FIELD         = "free_talk_original_situation_create_user_role_field"
    const val AI_ROLE_FIELD           = "free_talk_original_situation_create_ai_role_field"
    const val DESCRIPTION_FIELD       = "free_talk_original_situation_create_description_field"
    const val GENERATE_EXAMPLE_BUTTON = "free_talk_original_situation_create_generate_example_button"
    const val CREATE_BUTTON           = "free_talk_original_situation_create_create_button"
    const val LOADING_OVERLAY         = "free_talk_original_situation_create_loading_overlay"
}
