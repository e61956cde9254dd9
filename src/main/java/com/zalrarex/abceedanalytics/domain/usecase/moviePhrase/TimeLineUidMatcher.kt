/*
 * Predicate that is true when an item's uid equals either the sent or the received message uid
 * passed to the constructor.
 */
package com.zalrarex.abceedanalytics.domain.usecase.moviePhrase

private class TimeLineUidMatcher(
        private val sentMessageUid: String,
        private val receivedMessageUid: String
) : (TimeLineItem) -> Boolean {
    override fun invoke(it: TimeLineItem): Boolean {
        return it.uid == sentMessageUid || it.uid == receivedMessageUid
    }
}
