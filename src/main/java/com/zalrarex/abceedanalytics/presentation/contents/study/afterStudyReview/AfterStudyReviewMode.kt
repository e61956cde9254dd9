/*
 * Lists the two review modes, Dictation and Repeating, used by changeReviewMode.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.afterStudyReview

enum class AfterStudyReviewMode {
    Dictation, Repeating
}
