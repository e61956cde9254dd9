/*
 * A data class holding one idBook string, so two actions with equal ids compare equal.
 */
package com.zalrarex.abceedanalytics.domain.usecase.contents.study.afterStudyReview

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

data class AfterStudyReviewMoveNextContentAction(val idBook : String) : FluxAction
