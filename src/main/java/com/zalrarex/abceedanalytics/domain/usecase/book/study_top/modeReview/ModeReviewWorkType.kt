/*
 * Names two kinds of review work, Study and Explanation, with no attached data.
 */
package com.zalrarex.abceedanalytics.domain.usecase.book.study_top.modeReview

enum class ModeReviewWorkType {
    Study, Explanation;
}
