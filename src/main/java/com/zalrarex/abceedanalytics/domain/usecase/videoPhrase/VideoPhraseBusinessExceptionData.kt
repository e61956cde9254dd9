/*
 * Closed set of video-phrase failure kinds used as BusinessExceptionData; each case is a singleton
 * object, so a when over them can be exhaustive.
 */
package com.zalrarex.abceedanalytics.domain.usecase.videoPhrase

import com.zalrarex.abceedanalytics.domain.BusinessExceptionData

sealed class VideoPhraseBusinessExceptionData : BusinessExceptionData {
    /**
     * Only these first three cases carry a MESSAGE constant, and internal keeps it inside this
     * module.
     */
    object WatchingLimitReached : VideoPhraseBusinessExceptionData() {
        internal const val MESSAGE = "Watching limit reached"
    }

    object UnavailableEnvironment : VideoPhraseBusinessExceptionData() {
        internal const val MESSAGE = "Unavailable environment"
    }

    object NotAvailableVideo : VideoPhraseBusinessExceptionData() {
        internal const val MESSAGE = "Not available video"
    }

    /**
     * This case and the two after it have no message text.
     */
    object LearningLevelNotFound : VideoPhraseBusinessExceptionData()

    object LearningRecordResultFailure : VideoPhraseBusinessExceptionData()

    object StudyResultNotFound : VideoPhraseBusinessExceptionData()
}
