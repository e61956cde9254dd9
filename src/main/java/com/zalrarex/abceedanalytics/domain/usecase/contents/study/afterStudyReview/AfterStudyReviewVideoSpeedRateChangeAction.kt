/*
 * FluxAction holding a single SpeedRate, compared by value because it is a data class.
 */
package com.zalrarex.abceedanalytics.domain.usecase.contents.study.afterStudyReview

import com.zalrarex.abceedanalytics.data.repository.SpeedRate
import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

data class AfterStudyReviewVideoSpeedRateChangeAction(val speedRate: SpeedRate): FluxAction
