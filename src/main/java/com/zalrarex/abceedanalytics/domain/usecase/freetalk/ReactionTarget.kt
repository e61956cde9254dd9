/*
 * Two targets a reaction may refer to: a line or a feedback.
 */
package com.zalrarex.abceedanalytics.domain.usecase.freetalk

enum class ReactionTarget {
    Line,
    Feedback
}
