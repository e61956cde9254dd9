/*
 * Two review ways, looked up by ordinal; any index outside 0..1 throws.
 */
package com.zalrarex.abceedanalytics.domain.usecase.book.study_top

enum class ReviewWayTypes {
    ForgetCurve,
    Specified;

    companion object {
        fun get(idx: Int): ReviewWayTypes {
            return entries[idx]
        }
    }
}
