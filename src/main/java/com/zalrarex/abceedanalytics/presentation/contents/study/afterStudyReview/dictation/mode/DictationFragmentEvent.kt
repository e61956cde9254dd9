/*
 * Dictation screen event; ClickDictationModeBtn carries the DictationMode chosen by a mode button.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.afterStudyReview.dictation.mode

import com.zalrarex.abceedanalytics.presentation.contents.study.afterStudyReview.AfterStudyReviewChildFragmentEvent

class DictationFragmentEvent : AfterStudyReviewChildFragmentEvent() {

    class ClickDictationModeBtn(val mode: DictationMode)
}
