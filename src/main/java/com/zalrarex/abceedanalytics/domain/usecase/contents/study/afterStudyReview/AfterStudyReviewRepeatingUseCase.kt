/*
 * Declares an empty interface for this use case, with no members.
 */
package com.zalrarex.abceedanalytics.domain.usecase.contents.study.afterStudyReview

interface AfterStudyReviewRepeatingUseCase {}
