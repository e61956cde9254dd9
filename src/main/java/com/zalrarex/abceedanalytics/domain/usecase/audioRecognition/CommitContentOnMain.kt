package com.zalrarex.abceedanalytics.domain.usecase.audioRecognition

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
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
) : Lambda<ObservableSource<FetchSyncResultOfLongRunningRecognizeResponse>>(1),
    Function1<FetchSyncResultOfLongRunningRecognizeResponse, ObservableSource<FetchSyncResultOfLongRunningRecognizeResponse>> {

    override fun invoke(emit: FetchSyncResultOfLongRunningRecognizeResponse): ObservableSource<FetchSyncResultOfLongRunningRecognizeResponse> {
        // A caller that no longer owns the attempt gets Observable.empty(), so nothing is emitted and the
        // history cache is left untouched.
        if (!isCurrentOwner.invoke()) {
            return Observable.empty()
        }
        // The cache is written before emitting, so anything reacting to the emitted result already
        // sees the new record list and task info.
        if (commitHistoryCache) {
            impl.updatePrefetchedHistoryRecordList(emit.recordList)
            impl.updatePrefetchedHistoryTaskInfo(emit.taskInfo)
        }
        return Observable.just(emit)
    }
}
