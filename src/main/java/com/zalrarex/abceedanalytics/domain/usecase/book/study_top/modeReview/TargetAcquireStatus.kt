/*
 * Gives each acquire-status choice a fixed Int value, with -1 meaning none is selected.
 */
package com.zalrarex.abceedanalytics.domain.usecase.book.study_top.modeReview

enum class TargetAcquireStatus(val value: Int) {
    NoSelected(-1),
    Acquired(1),
    NeedReview(2);
}
