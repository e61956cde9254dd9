/*
 * Closed set of events from the history and polling sources, so one when expression can handle
 * both exhaustively.
 */
package com.zalrarex.abceedanalytics.domain.usecase.audioRecognition

import com.zalrarex.abceedanalytics.domain.entity.api.audio.AudioRecognitionResultResponse
import com.zalrarex.abceedanalytics.domain.entity.api.audio.PollingAudioRecognitionResponse

/** parallel grading 中 history 與 polling 兩個來源的事件。 */
internal sealed class ParallelGradingEvent {
    /**
     * Both subclasses are data classes, so equality compares the wrapped response.
     */
    data class History(val response: AudioRecognitionResultResponse) : ParallelGradingEvent()

    data class Polling(val response: PollingAudioRecognitionResponse) : ParallelGradingEvent()
}
