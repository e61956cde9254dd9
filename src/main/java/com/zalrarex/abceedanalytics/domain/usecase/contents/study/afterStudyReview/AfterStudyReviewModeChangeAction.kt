/*
 * Wraps an AfterStudyReviewMode in a FluxAction; AfterStudyReviewContentStore.commitMode accepts
 * the same type.
 */
package com.zalrarex.abceedanalytics.domain.usecase.contents.study.afterStudyReview

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction
import com.zalrarex.abceedanalytics.presentation.contents.study.afterStudyReview.AfterStudyReviewMode

class AfterStudyReviewModeChangeAction(val mode : AfterStudyReviewMode) : FluxAction
