/*
 * Fixed test tag strings that let UI tests find parts of the learning start screen: its content,
 * its buttons, the network error dialog, and its skeleton, error and loading states. Every value
 * starts with the same prefix and then names the element, so each tag stays distinct from the
 * history screen's tags.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk

object StandaloneFreeTalkLearningStartTestTags {
    const val CONTENT = "free_talk_learning_start_content"
    const val START_BUTTON = "free_talk_learning_start_start_button"
    const val HISTORY_BUTTON = "free_talk_learning_start_history_button"
    const val CLOSE_BUTTON = "free_talk_learning_start_close_button"
    const val NETWORK_ERROR_DIALOG = "free_talk_learning_start_network_error_dialog"
    const val SKELETON = "free_talk_learning_start_skeleton"
    const val ERROR = "free_talk_learning_start_error"
    const val ERROR_RETRY_BUTTON = "free_talk_learning_start_error_retry_button"
    const val LOADING_OVERLAY = "free_talk_learning_start_loading_overlay"
    const val ACHIEVEMENT_CRITERIA_SECTION = "free_talk_learning_start_achievement_criteria_section"
    const val ACHIEVEMENT_CRITERIA_GRADE = "free_talk_learning_start_achievement_criteria_grade"
    const val TASKS_SECTION = "free_talk_learning_start_tasks_section"
    const val KEY_PHRASES_SECTION = "free_talk_learning_start_key_phrases_section"
    /**
     * The AI role and the user role get separate tags, so a test can check each side on its own.
     */
    const val ASSIGNED_TASK_AI_ROLE = "free_talk_learning_start_assigned_task_ai_role"
    const val ASSIGNED_TASK_USER_ROLE = "free_talk_learning_start_assigned_task_user_role"
    /**
     * A separate group of four tags for the assigned task's original skeleton: the whole element,
     * its role area, and the AI and user roles within it.
     */
    const val ASSIGNED_TASK_ORIGINAL_SKELETON_ROLE_AREA = "free_talk_learning_start_assigned_task_original_skeleton_role_area"
    const val ASSIGNED_TASK_ORIGINAL_SKELETON_AI_ROLE = "free_talk_learning_start_assigned_task_original_skeleton_ai_role"
    const val ASSIGNED_TASK_ORIGINAL_SKELETON_USER_ROLE = "free_talk_learning_start_assigned_task_original_skeleton_user_role"
    const val ASSIGNED_TASK_ORIGINAL_SKELETON = "free_talk_learning_start_assigned_task_original_skeleton"
}
