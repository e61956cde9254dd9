/*
 * Defines exactly two constants, FeedBack and FailToSendResult, whose ordinals are 0 and 1 in that
 * order.
 */
package com.zalrarex.abceedanalytics.domain.usecase.conversation

enum class FeedbackType {
    FeedBack,
    FailToSendResult
}
