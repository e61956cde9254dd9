package com.zalrarex.abceedanalytics.domain.usecase.audioRecognition

import b8.o_2
import b8.r_2
import com.zalrarex.abceedanalytics.domain.entity.api.audio.FetchSyncResultOfLongRunningRecognizeResponse
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

/**
 * 若已不是目前的 owner 則不發出任何結果；否則視需要先寫入 history 快取，再發出結果。
 */
internal class CommitContentOnMain(
    private val isCurrentOwner: Function0<Boolean>,
    private val commitHistoryCache: Boolean,
    private val impl: AudioRecognitionUseCaseImpl
) : Lambda<r_2<FetchSyncResultOfLongRunningRecognizeResponse>>(1),
    Function1<FetchSyncResultOfLongRunningRecognizeResponse, r_2<FetchSyncResultOfLongRunningRecognizeResponse>> {

    override fun invoke(emit: FetchSyncResultOfLongRunningRecognizeResponse): r_2<FetchSyncResultOfLongRunningRecognizeResponse> {
        // A caller that no longer owns the attempt gets o_2.V(), so nothing is emitted and the
        // history cache is left untouched.
        if (!isCurrentOwner.invoke()) {
            return o_2.V()
        }
        // The cache is written before emitting, so anything reacting to the emitted result already
        // sees the new record list and task info.
        if (commitHistoryCache) {
            impl.updatePrefetchedHistoryRecordList(emit.recordList)
            impl.updatePrefetchedHistoryTaskInfo(emit.taskInfo)
        }
        return o_2.p0(emit)
    }
}
