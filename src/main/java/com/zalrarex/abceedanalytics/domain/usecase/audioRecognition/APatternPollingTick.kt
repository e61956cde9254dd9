/*
 * Adapts one polling response into the next result stream. It forwards the response, with the
 * user, test, part, question, record id and attempt token captured at construction, to the impl's
 * handleAPatternPollingTick.
 */
package com.zalrarex.abceedanalytics.domain.usecase.audioRecognition

import io.reactivex.rxjava3.core.ObservableSource
import com.zalrarex.abceedanalytics.domain.entity.api.audio.FetchSyncResultOfLongRunningRecognizeResponse
import com.zalrarex.abceedanalytics.domain.entity.api.audio.PollingAudioRecognitionResponse
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

/** 將每一拍 polling 結果交給 handleAPatternPollingTick 處理。 */
internal class APatternPollingTick(
    private val impl: AudioRecognitionUseCaseImpl,
    private val idUser: String,
    private val id_test: String,
    private val num_part: Int,
    private val num_question: Int,
    private val requestedIdRecord: String,
    private val attemptToken: Int
) : Lambda<ObservableSource<FetchSyncResultOfLongRunningRecognizeResponse>>(1),
    Function1<PollingAudioRecognitionResponse, ObservableSource<FetchSyncResultOfLongRunningRecognizeResponse>> {

    override fun invoke(polling: PollingAudioRecognitionResponse): ObservableSource<FetchSyncResultOfLongRunningRecognizeResponse> {
        // All handling of the tick lives in handleAPatternPollingTick. Arguments must keep its
        // parameter order, with polling between num_question and requestedIdRecord.
        return impl.handleAPatternPollingTick(
            idUser, id_test, num_part, num_question, polling,
            requestedIdRecord, attemptToken
        )
    }
}
