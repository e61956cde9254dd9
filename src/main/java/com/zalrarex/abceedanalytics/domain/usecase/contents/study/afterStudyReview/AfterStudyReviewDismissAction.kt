/*
 * Carries no data; its type alone, as a FluxAction, is the whole signal.
 */
package com.zalrarex.abceedanalytics.domain.usecase.contents.study.afterStudyReview

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

class AfterStudyReviewDismissAction : FluxAction
