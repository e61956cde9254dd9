/*
 * Holds the file names of the app's preferences DataStores as string constants, and values()
 * returns all eleven of them as one list.
 */
package com.zalrarex.abceedanalytics.data.datastore

object DataStoreNames {
    const val LEARNING_SETTINGS = "learning_settings"
    const val ACHIEVEMENT_SETTINGS = "achievement_settings"
    /**
     * Used as the file name of Context.onboardingDataStore.
     */
    const val ONBOARDING_DATA_STORE = "onboarding_data_store"
    const val CONVERSATION_SETTINGS = "conversation_settings"
    const val APP_WIDGET_IDS = "app_widget_ids"
    const val AI_CORRECTION_SETTINGS = "ai_correction_settings"
    const val EBOOK_SETTINGS = "ebook_settings"
    const val ANR_REPORT_DATA_STORE = "anr_report_data_store"
    const val FREE_WRITING_DRAFT = "free_writing_draft"
    const val STANDALONE_FREE_TALK = "standalone_free_talk"
    const val TALK_CAFE = "talk_cafe"

    /**
     * The list is written out by hand, so a constant added above but not added here is missing for
     * every caller that walks values().
     */
    fun values(): List<String> = listOf(
        LEARNING_SETTINGS,
        ACHIEVEMENT_SETTINGS,
        ONBOARDING_DATA_STORE,
        CONVERSATION_SETTINGS,
        APP_WIDGET_IDS,
        AI_CORRECTION_SETTINGS,
        EBOOK_SETTINGS,
        ANR_REPORT_DATA_STORE,
        FREE_WRITING_DRAFT,
        STANDALONE_FREE_TALK,
        TALK_CAFE,
    )
}
