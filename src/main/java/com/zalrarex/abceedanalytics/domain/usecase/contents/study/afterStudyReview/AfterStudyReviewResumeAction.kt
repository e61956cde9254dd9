/*
 * An empty FluxAction type whose only content is its class identity.
 */
package com.zalrarex.abceedanalytics.domain.usecase.contents.study.afterStudyReview

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

class AfterStudyReviewResumeAction : FluxAction
