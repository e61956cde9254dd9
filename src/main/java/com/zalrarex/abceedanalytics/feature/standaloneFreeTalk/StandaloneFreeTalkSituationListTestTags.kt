/*
 * Holds the testTag strings for the situation list screen and its tab of original situations,
 * which the screen and its UI tests both reference. The values mix two prefixes, free_talk_home_
 * and free_talk_list_, so a test that selects tags by prefix must allow for both.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk

object StandaloneFreeTalkSituationListTestTags {
    const val GRID                          = "free_talk_home_grid"
    const val SKELETON                      = "free_talk_home_skeleton"
    const val ERROR                         = "free_talk_home_error"
    const val TAB_ROW                       = "free_talk_home_tab_row"
    const val SITUATION_CARD                = "free_talk_home_situation_card"
    const val CREATE_SITUATION_CARD         = "free_talk_home_create_situation_card"

    /**
     * The level-filter tags, like BACK_BUTTON and LIST_HISTORY_BUTTON below, use free_talk_list_
     * rather than free_talk_home_.
     */
    const val LEVEL_FILTER_MENU             = "free_talk_list_level_filter_menu"
    const val LEVEL_FILTER_MENU_ITEM        = "free_talk_list_level_filter_menu_item"
    const val LEVEL_FILTER_PILL             = "free_talk_list_level_filter_pill"

    /**
     * The ORIGINAL_ tags are distinct from GRID, ERROR and SITUATION_CARD above, so tests can tell
     * this grid's empty, error and retry nodes from the main grid's.
     */
    const val ORIGINAL_SITUATION_CARD      = "free_talk_home_original_situation_card"
    const val ORIGINAL_GRID                 = "free_talk_home_original_grid"
    const val ORIGINAL_EMPTY                = "free_talk_home_original_empty"
    const val ORIGINAL_EMPTY_CREATE_BUTTON  = "free_talk_home_original_empty_create_button"
    const val ORIGINAL_RETRY_BUTTON         = "free_talk_home_original_retry_button"
    const val ORIGINAL_ERROR                = "free_talk_home_original_error"

    const val BACK_BUTTON                   = "free_talk_list_back_button"

    const val LIST_HISTORY_BUTTON           = "free_talk_list_history_button"
}
