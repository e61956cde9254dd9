/*
 * Tells whether a throwable is a DomainException carrying ConversationAlreadyFinished; any other
 * throwable gives false.
 */
package com.zalrarex.abceedanalytics.domain.usecase.talkCafe

import com.zalrarex.abceedanalytics.exception.DomainException
import com.zalrarex.abceedanalytics.exception.TalkCafeBusinessExceptionData

fun Throwable.isTalkCafeConversationAlreadyFinished(): Boolean =
    (this as? DomainException)?.exceptionData ==
        TalkCafeBusinessExceptionData.ConversationAlreadyFinished
