/*
 * Builds the objects for the free-writing correction screen. The presenter is made from the
 * dispatcher, the free-writing store and the free-writing use case. A new task-records store is
 * created on its own. The task-record use case is then wired to the dispatcher, the account and
 * record repositories, the operation-log use case and a task-records store.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.freewriting.correction

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.RecordRepository
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.OperationLogUseCase
import com.zalrarex.abceedanalytics.domain.usecase.freewriting.FreeWritingStore
import com.zalrarex.abceedanalytics.domain.usecase.freewriting.FreeWritingUseCase
import com.zalrarex.abceedanalytics.domain.usecase.record.FreeWritingTaskRecordUseCase
import com.zalrarex.abceedanalytics.domain.usecase.record.FreeWritingTaskRecordsStore

class FreeWritingCorrectionResultFragmentModule {
    fun provideFreeWritingPresenter(
        dispatcher: FluxDispatcher,
        store: FreeWritingStore,
        useCase: FreeWritingUseCase,
        fwTaskRecordsUseCase: FreeWritingTaskRecordUseCase
        ) : FreeWritingCorrectionFragmentPresenter {
            return FreeWritingCorrectionFragmentPresenter(dispatcher, store, useCase)
        }

    fun provideFreeWritingTaskRecordsStore(
        ) : FreeWritingTaskRecordsStore {
            // Every call makes a new store, so any sharing of one instance depends on how the
            // caller scopes this provider.
            return FreeWritingTaskRecordsStore()
        }

    /**
     * The store comes in as a parameter rather than being built here, so the caller decides which
     * store instance the use case writes to.
     */
    fun provideFreeWritingTaskRecordUseCase(
        dispatcher: FluxDispatcher,
        accountRep: AccountRepository,
        recordRep: RecordRepository,
        opLogUseCase: OperationLogUseCase,
        fwTaskRecordsStore: FreeWritingTaskRecordsStore
        ) : FreeWritingTaskRecordUseCase {
            return FreeWritingTaskRecordUseCase(
                dispatcher,
                accountRep,
                recordRep,
                opLogUseCase,
                fwTaskRecordsStore
            )
        }
}
