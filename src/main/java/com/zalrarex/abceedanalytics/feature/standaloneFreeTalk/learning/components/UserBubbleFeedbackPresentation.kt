/*
 * Lists two presentation modes for user bubble feedback: STANDALONE and TALK_CAFE.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.components

enum class UserBubbleFeedbackPresentation {
    STANDALONE,

    TALK_CAFE,
}
