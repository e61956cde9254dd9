/*
 * Carries no data; dispatch handlers can tell it apart only by its class.
 */
package com.zalrarex.abceedanalytics.domain.usecase.contents.study.afterStudyReview

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

class AfterStudyReviewVideoFetchRetryAction: FluxAction
