/*
 * Loads free-writing task records when an action is dispatched and publishes them to a shared
 * store. Registering in the constructor hooks this use case to the dispatcher once, so each
 * GetFreeWritingTaskRecordAction triggers a fetch scoped to the user's focused class. The request
 * runs on the IO scheduler and its result is handled on the computation scheduler. Either the
 * record list or the error is then committed to FreeWritingTaskRecordsStore for its observers to
 * read.
 */
package com.zalrarex.abceedanalytics.domain.usecase.record

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.RecordRepository
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.OperationLogUseCase
import com.zalrarex.abceedanalytics.utils.LogUtils
import com.zalrarex.abceedanalytics.utils.extension.logError
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo

class FreeWritingTaskRecordUseCase constructor(
    private val dispatcher: FluxDispatcher,
    private val accountRep: AccountRepository,
    private val recordRep: RecordRepository,
    private val opLogUseCase: OperationLogUseCase,
    private val fwTaskRecordsStore: FreeWritingTaskRecordsStore
) {
    private val disposables = CompositeDisposable()

    init {
        dispatcher.register(GetFreeWritingTaskRecordAction::class) { getFreeWritingTaskRecordAction(it.idTask) }
    }

    private fun getFreeWritingTaskRecordAction(idTask: String) {
        // If there is no stored user data or no focused class, the action is ignored and the store
        // is left unchanged.
        val classId = accountRep.readSharedUserBasicResponse()?._focusedClass()?.id_class ?: return
        recordRep.getFreeWritingRecords(idTask, classId, PAGE_LIMIT)
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
            .observeOn(io.reactivex.rxjava3.schedulers.Schedulers.computation())
            .subscribe({ res ->
                fwTaskRecordsStore.commitRecords(res.records)
            }) { e ->
                opLogUseCase.putLog(LogUtils.getOperationLogMessage("error $e", stackNumber = 5))
                fwTaskRecordsStore.commitError(
                    FreeWritingTaskRecordsStore.Error(
                        e
                    )
                )
                logError(e)
            }.addTo(disposables)
    }

    companion object {
        private const val PAGE_LIMIT = 100
    }
}
