/*
 * Use case that passes a request's book, test, key list, status, dictionary, vocab flag and
 * optional task unchanged to the repository's acquire-status write, then reports success through
 * the callback; a null request reports an UNKNOWN error instead.
 */
package com.zalrarex.abceedanalytics.domain.usecase.acquire

import com.zalrarex.abceedanalytics.data.repository.AcquireStatusRepository
import com.zalrarex.abceedanalytics.domain.entity.api.classroom.task.TaskDetailResponse
import com.zalrarex.abceedanalytics.domain.entity.view.AcquiredStatusEntity
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.value.AcquiredStatusType
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

class UpdateAcquireStatusUseCase(
    val rep: AcquireStatusRepository
): UseCase<UpdateAcquireStatusUseCase.RequestValues, UpdateAcquireStatusUseCase.ResponseValue>() {

    class RequestValues(
        val id_book: String,
        val id_test: String,
        val primary_keys: List<String>,
        val statusType: AcquiredStatusType,
        val acquireDict: MutableMap<String, AcquiredStatusEntity>?,
        val is_vocab: Int,
        val task: TaskDetailResponse?
    ) : UseCase.RequestValues

    class ResponseValue : UseCase.ResponseValue

    override fun executeUseCase(requestValues: RequestValues?) {
        if(requestValues == null){
            // With no callback registered, the elvis operator just returns, so a null request is
            // dropped without a report.
            getUseCaseCallback()?.onError(UseCaseErrorType.UNKNOWN) ?: return
        } else {
            // onSuccess comes only after this call returns; an exception thrown here skips the
            // callback.
            rep.syncSetAcquireStatus(requestValues.id_book, requestValues.id_test, requestValues.primary_keys, requestValues.statusType, requestValues.acquireDict, requestValues.is_vocab, requestValues.task, null)
            getUseCaseCallback()?.onSuccess(ResponseValue()) ?: return
        }
    }
}
