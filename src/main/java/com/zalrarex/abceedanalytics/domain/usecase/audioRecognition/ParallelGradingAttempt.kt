/*
 * Mutable per-attempt record for parallel grading, keyed by an immutable token.
 */
package com.zalrarex.abceedanalytics.domain.usecase.audioRecognition

import com.zalrarex.abceedanalytics.domain.entity.api.audio.AudioRecognitionResultResponse
import com.zalrarex.abceedanalytics.domain.entity.api.audio.PollingAudioRecognitionResponse

/** 一次 parallel grading attempt 的狀態：history、終止 polling 結果與是否已開始 final fetch。 */
internal class ParallelGradingAttempt(val token: Int) {
    var finalStarted: Boolean = false
    /**
     * Both response fields start null and are filled only by outside code; the class itself never
     * sets them.
     */
    var history: AudioRecognitionResultResponse? = null
    var terminalPolling: PollingAudioRecognitionResponse? = null
}
