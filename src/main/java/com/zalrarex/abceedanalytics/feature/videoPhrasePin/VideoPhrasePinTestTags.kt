/*
 * Holds fixed string constants in three blocks, whose values begin with video_select_, home_pin_
 * and onboarding_video_select_ in turn. No value repeats across the object. The _PREFIX constants
 * end in an underscore and are meant to be joined with a key, while all other constants are full
 * values on their own.
 */
package com.zalrarex.abceedanalytics.feature.videoPhrasePin

object VideoPhrasePinTestTags {
    const val VIDEO_SELECT_TAB_MOVIE = "video_select_tab_movie"
    const val VIDEO_SELECT_TAB_DRAMA = "video_select_tab_drama"
    const val VIDEO_SELECT_TAB_TED = "video_select_tab_ted"
    /**
     * The value ends in an underscore, so joining it with a key such as 3 gives
     * video_select_series_3.
     */
    const val VIDEO_SELECT_SERIES_PREFIX = "video_select_series_"
    const val VIDEO_SELECT_EPISODE_PREFIX = "video_select_episode_"
    const val VIDEO_SELECT_CELL_PREFIX = "video_select_cell_"
    const val VIDEO_SELECT_SUBMIT_BUTTON = "video_select_submit_button"
    const val VIDEO_SELECT_RETRY_BUTTON = "video_select_retry_button"
    /**
     * The value is video_select_error, without the _dialog part that the name carries, so matching
     * must use this constant.
     */
    const val VIDEO_SELECT_ERROR_DIALOG = "video_select_error"
    const val VIDEO_SELECT_CLOSE_BUTTON = "video_select_close_button"

    const val HOME_PIN_SELECT_VIDEO_BUTTON = "home_pin_select_video_button"
    const val HOME_PIN_UNAVAILABLE_CTA = "home_pin_unavailable_cta"
    const val HOME_PIN_MAIN_CTA_BUTTON = "home_pin_main_cta_button"
    const val HOME_PIN_CHANGE_VIDEO_BUTTON = "home_pin_change_video_button"
    const val HOME_PIN_CHANGE_LEVEL_BUTTON = "home_pin_change_level_button"
    const val HOME_PIN_RETRY_BUTTON = "home_pin_retry_button"
    const val HOME_PIN_REVIEW_FETCH_ERROR_DIALOG = "home_pin_review_fetch_error"
    const val HOME_PIN_LEVEL_MODAL_ERROR_DIALOG = "home_pin_level_modal_error"
    const val HOME_PIN_ACHIEVEMENT_CLOSE_BUTTON = "home_pin_achievement_close_button"
    const val HOME_PIN_LEVEL_MODAL_CLOSE_BUTTON = "home_pin_level_modal_close_button"
    const val HOME_PIN_LEVEL_MODAL_ROW_PREFIX = "home_pin_level_modal_row_"
    const val HOME_PIN_LEVEL_MODAL_SUBMIT_BUTTON = "home_pin_level_modal_submit_button"
    /**
     * The values of these two constants begin with video_select_, not home_pin_, even though they
     * sit in the home pin block.
     */
    const val VIDEO_SELECT_LEVEL_RETRY_BUTTON = "video_select_level_retry_button"
    const val VIDEO_SELECT_LEVEL_ROW_PREFIX = "video_select_level_row_"

    /**
     * Each constant's name leaves out the onboarding_ part that every value in this block begins
     * with.
     */
    const val SELECT_VIDEO_BUTTON = "onboarding_video_select_video_button"
    const val SELECT_LATER_BUTTON = "onboarding_video_select_later_button"
    const val SELECT_RECOMMENDED_CELL = "onboarding_video_select_recommended_cell"
    const val SELECT_LEVEL_CHECK_CELL = "onboarding_video_select_level_check_cell"
    const val PIN_ERROR_DIALOG = "onboarding_video_select_pin_error"
    const val PIN_ERROR_OK_BUTTON = "onboarding_video_select_pin_error_ok_button"
}
