/*
 * Fixed test tag strings for the history screen: the list, each item, the filter header, the close
 * button, and the skeleton, error and empty states.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk

object StandaloneFreeTalkLearningHistoryTestTags {
    const val LIST = "free_talk_learning_history_list"
    const val ITEM = "free_talk_learning_history_item"
    const val FILTER_HEADER = "free_talk_learning_history_filter_header"
    const val CLOSE_BUTTON = "free_talk_learning_history_close_button"
    const val SKELETON = "free_talk_learning_history_skeleton"
    const val ERROR = "free_talk_learning_history_error"
    const val EMPTY = "free_talk_learning_history_empty"
}
