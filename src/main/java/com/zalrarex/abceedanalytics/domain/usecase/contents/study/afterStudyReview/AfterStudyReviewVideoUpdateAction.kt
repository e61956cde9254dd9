/*
 * Carries no data; dispatch handlers can tell it apart only by its type.
 */
package com.zalrarex.abceedanalytics.domain.usecase.contents.study.afterStudyReview

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

class AfterStudyReviewVideoUpdateAction: FluxAction
