/*
 * Grades a quiz record and sends it for the current user: the account is read synchronously, and
 * if it has a user id, the record goes to the repository with that id.
 */
package com.zalrarex.abceedanalytics.domain.usecase.record

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.RecordRepository
import com.zalrarex.abceedanalytics.domain.entity.view.record.TestRecordEntity
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

class GradeAndSendQuizRecordUseCase (
        val accountRep: AccountRepository,
        val recordRep: RecordRepository): UseCase<GradeAndSendQuizRecordUseCase.RequestValues, GradeAndSendQuizRecordUseCase.ResponseValue>() {
    override fun executeUseCase(requestValues: RequestValues?) {
        // A null request is reported as UNKNOWN before the account is read.
        if (requestValues == null) {
            useCaseCallback?.onError(UseCaseErrorType.UNKNOWN)
            return
        }
        // If the account info or its id_user is null, nothing is sent, and no callback is made on
        // any path after this point.
        accountRep.syncGetAccountInfo()?.let {user->
            val id_user = user.id_user
            if (id_user != null) {
                recordRep.gradeAndSendRecord(id_user, requestValues.record)
            }
        }

    }

    class RequestValues(val record: TestRecordEntity): UseCase.RequestValues

    class ResponseValue(): UseCase.ResponseValue
}
