/*
 * Defines thirteen screen identifiers that carry no data, only a name and an ordinal that shifts
 * if entries are reordered.
 */
package com.zalrarex.abceedanalytics.presentation.common.webview

enum class WebViewScreen {
    SCRIPT_READING,
    EXPLANATION_READING,
    FREE_WRITING_STUDY,
    FREE_WRITING_EXPLANATION,
    FREE_WRITING_CORRECTION,
    FREE_WRITING_CORRECTION_RESULT,
    PICKUP_MARKSHEET,
    PICKUP_MARKSHEET_EXPLANATION,
    AUDIO_RECOGNITION_REVIEW,
    PART67_TEST,
    PART67_EXPLANATION,
    NEWS,
    MOCK_EXAM_PART67
}
