/*
 * Closed set of conversation error payloads, each meant to be wrapped in a DomainException.
 */
package com.zalrarex.abceedanalytics.exception

sealed class TalkCafeBusinessExceptionData : DomainExceptionData {
    data object ConversationAlreadyFinished : TalkCafeBusinessExceptionData()
    data object ConversationQuotaExceeded : TalkCafeBusinessExceptionData()
}
