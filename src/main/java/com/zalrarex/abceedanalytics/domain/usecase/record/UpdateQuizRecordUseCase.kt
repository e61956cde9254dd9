/*
 * Runs the quiz record update inside the shared UseCase flow: the request carries the record and
 * one content item, and executeUseCase hands both to RecordRepository.
 */
package com.zalrarex.abceedanalytics.domain.usecase.record

import com.zalrarex.abceedanalytics.data.repository.RecordRepository
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.entity.view.record.TestRecordEntity
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

class UpdateQuizRecordUseCase(val recordRep: RecordRepository) :
    UseCase<UpdateQuizRecordUseCase.RequestValues, UpdateQuizRecordUseCase.ResponseValue>() {

    class RequestValues(val record: TestRecordEntity, val content: ContentsStatusViewModel) : UseCase.RequestValues

    class ResponseValue : UseCase.ResponseValue

    override fun executeUseCase(requestValues: RequestValues?) {
        requestValues?.let {
            recordRep.updateQuizRecord(it.record, it.content)
        } ?: run {
            // A missing request is reported as UNKNOWN through the callback, if one is set; the
            // success path makes no callback call here.
            this.useCaseCallback?.onError(UseCaseErrorType.UNKNOWN)
        }
    }
}
