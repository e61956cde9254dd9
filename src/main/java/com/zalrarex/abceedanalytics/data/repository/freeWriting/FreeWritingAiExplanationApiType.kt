/*
 * Two values that repository calls pass to choose which kind of AI explanation they target.
 */
package com.zalrarex.abceedanalytics.data.repository.freeWriting

enum class FreeWritingAiExplanationApiType {
    FREE_WRITING,
    AUDIO_RECOGNITION,
}
