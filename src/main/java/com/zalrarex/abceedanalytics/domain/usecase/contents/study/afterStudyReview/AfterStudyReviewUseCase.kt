/*
 * Declares an empty interface with no members to implement.
 */
package com.zalrarex.abceedanalytics.domain.usecase.contents.study.afterStudyReview

interface AfterStudyReviewUseCase
