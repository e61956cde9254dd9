/*
 * Stateless mapper that tags a polling response as a ParallelGradingEvent, the counterpart of the
 * history mapper.
 */
package com.zalrarex.abceedanalytics.domain.usecase.audioRecognition

import com.zalrarex.abceedanalytics.domain.entity.api.audio.PollingAudioRecognitionResponse
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

/** 將 polling 回應包成 ParallelGradingEvent.Polling。 */
internal object PollingEventMapper :
    Lambda<ParallelGradingEvent>(1), Function1<PollingAudioRecognitionResponse, ParallelGradingEvent> {

    override fun invoke(it: PollingAudioRecognitionResponse): ParallelGradingEvent {
        // Wraps the same instance; no fields are read or changed.
        return ParallelGradingEvent.Polling(it)
    }
}
