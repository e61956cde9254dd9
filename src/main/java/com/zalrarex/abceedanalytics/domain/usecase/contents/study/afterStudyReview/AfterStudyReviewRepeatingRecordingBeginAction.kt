/*
 * Wraps a ContentsStatusViewModel in a FluxAction; unlike the start, stop, cancel and end actions,
 * it carries a content value.
 */
package com.zalrarex.abceedanalytics.domain.usecase.contents.study.afterStudyReview

import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

class AfterStudyReviewRepeatingRecordingBeginAction(val content: ContentsStatusViewModel) : FluxAction
