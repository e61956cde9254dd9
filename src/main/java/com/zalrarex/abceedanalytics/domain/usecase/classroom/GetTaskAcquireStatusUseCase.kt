/*
 * Looks up the acquire status of one classroom task synchronously and reports it through
 * useCaseCallback. A missing request is reported as an error. Otherwise a status is always
 * returned, falling back to a default ExamAcquireStatus when the repository has no entry for that
 * task.
 */
package com.zalrarex.abceedanalytics.domain.usecase.classroom

import com.zalrarex.abceedanalytics.data.repository.AcquireStatusRepository
import com.zalrarex.abceedanalytics.domain.entity.api.acquirestatus.ExamAcquireStatus
import com.zalrarex.abceedanalytics.domain.entity.api.classroom.task.TaskDetail
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

class GetTaskAcquireStatusUseCase (val rep: AcquireStatusRepository):
        UseCase<GetTaskAcquireStatusUseCase.RequestValues, GetTaskAcquireStatusUseCase.ResponseValue>() {

    override fun executeUseCase(requestValues: GetTaskAcquireStatusUseCase.RequestValues?) {
        if (requestValues == null) {
            // UNKNOWN is the only error this use case reports, and it is returned only for a null
            // request.
            useCaseCallback?.onError(UseCaseErrorType.UNKNOWN)
            return
        }
        // From the statuses the repository returns, the first entry whose id_task equals the
        // requested task's id_task is used. For example, if three statuses come back and none
        // match, an empty ExamAcquireStatus() is sent as success.
        useCaseCallback?.onSuccess(GetTaskAcquireStatusUseCase.ResponseValue(
                rep.syncGetTaskAcquireStatus(requestValues.id_test,
                        requestValues.num_parts,
                        requestValues.start_num_question,
                        requestValues.end_num_question,
                        requestValues.amount_question,
                        requestValues.task,
                    ).filter { task -> task.id_task == requestValues.task.id_task }.firstOrNull()
                        ?: ExamAcquireStatus()
        ))
    }

    /**
     * All six values are passed to the repository in this order.
     */
    class RequestValues(val id_test: String,
                        val num_parts: List<Int>,
                        val start_num_question: Int,
                        val end_num_question: Int,
                        val amount_question: Int,
                        val task: TaskDetail) : UseCase.RequestValues
    class ResponseValue(val status: ExamAcquireStatus) : UseCase.ResponseValue

}
