/*
 * Holds constant test tag strings for the result screen's root, back and close buttons, loading,
 * loaded and error views, retry button and onboarding next button.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.result

/** 결과 화면 test tag. */
object FreetalkResultTestTags {
    const val ROOT = "freetalk_result_root"

    const val BACK_BUTTON = "freetalk_result_back_button"
    const val CLOSE_BUTTON = "freetalk_result_close_button"
    /**
     * These three tags match the contract's three phases: Loading, Loaded and LoadError.
     */
    const val LOADING = "freetalk_result_loading"
    const val LOADED = "freetalk_result_loaded"
    const val LOAD_ERROR = "freetalk_result_load_error"
    const val RETRY_BUTTON = "freetalk_result_retry_button"

    const val ONBOARDING_NEXT_BUTTON = "freetalk_result_onboarding_next_button"
}
