/*
 * Declares four ranks in the order S, A, B, C, so ordinal comparisons follow that order.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.pronounce.grading

enum class GradingRank {
    S,
    A,
    B,
    C
}
