/*
 * Use case that adds a number of seconds to a book's daily study time and, when the request
 * carries a task, to that task's daily total too. Both repository updates get the same add_second
 * value, and a null request reports UNKNOWN through the callback.
 */
package com.zalrarex.abceedanalytics.domain.usecase.acquire

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.AcquireStatusRepository
import com.zalrarex.abceedanalytics.data.repository.RecordRepository
import com.zalrarex.abceedanalytics.domain.entity.api.classroom.task.TaskDetailResponse
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

import java.util.Date

class UpdateDailyStudyTimeUseCase(
        val rep: AcquireStatusRepository,
        val accountRep: AccountRepository,
        val recordRep: RecordRepository
): UseCase<UpdateDailyStudyTimeUseCase.RequestValues, UpdateDailyStudyTimeUseCase.ResponseValue>() {

    class RequestValues(
            val id_book: String,
            val name_book: String,
            val add_second: Int,
            val task: TaskDetailResponse?
    ) : UseCase.RequestValues

    class ResponseValue : UseCase.ResponseValue

    override fun executeUseCase(requestValues: RequestValues?) {
        if(requestValues == null){
            getUseCaseCallback()?.onError(UseCaseErrorType.UNKNOWN) ?: return
        } else {
            // Both updates share one Date(), so the book and task totals are dated by the same
            // clock read.
            val date = Date()
            rep.updateDailyStudyTime(id_book = requestValues.id_book, name_book = requestValues.name_book, add_second = requestValues.add_second, date)

            // A null task skips this step, leaving only the book total changed; the task's id_task
            // and id_test come from its task_info.
            requestValues.task?.let {
                rep.updateDailyTaskStudyTime(id_task = it.task_info.id_task, id_test = it.task_info.id_test, add_second = requestValues.add_second, date = date)
            }
        }
    }
}
