/*
 * Stateless mapper that tags a history response as a ParallelGradingEvent, so it can be handled
 * alongside polling events as one type.
 */
package com.zalrarex.abceedanalytics.domain.usecase.audioRecognition

import com.zalrarex.abceedanalytics.domain.entity.api.audio.AudioRecognitionResultResponse
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

/** 將 history 回應包成 ParallelGradingEvent.History。 */
internal object HistoryEventMapper :
    Lambda<ParallelGradingEvent>(1), Function1<AudioRecognitionResultResponse, ParallelGradingEvent> {

    override fun invoke(it: AudioRecognitionResultResponse): ParallelGradingEvent {
        // Wraps the given response as is, without copying or checking it.
        return ParallelGradingEvent.History(it)
    }
}
