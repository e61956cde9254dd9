/*
 * A FluxAction with no fields; unlike the begin action, it holds no content.
 */
package com.zalrarex.abceedanalytics.domain.usecase.contents.study.afterStudyReview

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

class AfterStudyReviewRepeatingRecordingEndAction : FluxAction
