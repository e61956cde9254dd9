/*
 * Wraps a chosen DictationMode in a FluxAction; the class holds only that one value and no logic.
 */
package com.zalrarex.abceedanalytics.domain.usecase.contents.study.afterStudyReview

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction
import com.zalrarex.abceedanalytics.presentation.contents.study.afterStudyReview.dictation.mode.DictationMode

class AfterStudyReviewChangeDictationModeAction(val mode : DictationMode) : FluxAction
