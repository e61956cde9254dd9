/*
 * Bundles a book name, an Android Context and a list of AfterStudyReviewResult values into one
 * FluxAction.
 */
package com.zalrarex.abceedanalytics.domain.usecase.contents.study.afterStudyReview

import android.content.Context

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

data class AfterStudyReviewStudyFinishAction(
    val nameBook: String,
    val context: Context,
    val resultList: List<AfterStudyReviewResult>
) : FluxAction
