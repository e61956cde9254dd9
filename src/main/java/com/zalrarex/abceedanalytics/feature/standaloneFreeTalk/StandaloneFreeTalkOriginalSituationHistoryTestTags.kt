/*
 * Collects the fixed test tag strings that UI tests use to find the original situation history
 * screen's header, states and controls.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk

/**
 * StandaloneFreeTalkOriginalSituationHistory Screen の UI テスト向け TestTag。
 */
object StandaloneFreeTalkOriginalSituationHistoryTestTags {
    const val HEADER = "original_situation_history_header"
    const val CLOSE_BUTTON = "original_situation_history_close_button"
    const val SKELETON = "original_situation_history_skeleton"
    const val LIST = "original_situation_history_list"
    /**
     * The value carries no item id, so on its own it cannot tell one history row from another.
     */
    const val ITEM = "original_situation_history_item"
    const val EMPTY = "original_situation_history_empty"
    const val ERROR = "original_situation_history_error"
    const val RETRY_BUTTON = "original_situation_history_retry_button"
}
