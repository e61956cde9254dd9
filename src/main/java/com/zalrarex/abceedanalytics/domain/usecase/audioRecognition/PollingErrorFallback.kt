/*
 * Converts any polling error into a placeholder polling response.
 */
package com.zalrarex.abceedanalytics.domain.usecase.audioRecognition

import com.zalrarex.abceedanalytics.domain.entity.api.audio.PollingAudioRecognitionResponse
import java.util.Date
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

/** polling 發生錯誤時改回傳一個未完成的空回應。 */
internal object PollingErrorFallback :
    Lambda<PollingAudioRecognitionResponse>(1), Function1<Throwable, PollingAudioRecognitionResponse> {

    /**
     * The Throwable is neither read nor rethrown, so the error's type and message are lost.
     */
    override fun invoke(it: Throwable): PollingAudioRecognitionResponse {
        // The start time is the moment the error was handled, not a server value.
        val date = Date()
        return PollingAudioRecognitionResponse(
            false,
            sound_file_path = "",
            start_at = date,
            estimated_process_second = 0
        )
    }
}
