/*
 * Registers for IssueReportSendReportAction and sends each one as a bug report through the record
 * repository, tagged with the current account's user id. Success commits a reportLog signal to the
 * store. A failure is logged and, when it is an Exception, committed as the store's error.
 */
package com.zalrarex.abceedanalytics.domain.usecase.record

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.RecordRepository
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.utils.extension.logError
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo

class IssueReportUseCaseImpl(
    private val dispatcher: FluxDispatcher,
    private val store: IssueReportStore,
    private val disposables: CompositeDisposable,
    private val accountRep: AccountRepository,
    private val recordRep: RecordRepository
): IssueReportUseCase {

    init {
        dispatcher.register(IssueReportSendReportAction::class) { action ->
            sendTypoReport(action)
        }
    }

    private fun sendTypoReport(action: IssueReportSendReportAction) {
        // If account info or its id_user is null, the method returns without sending or committing
        // anything.
        accountRep.syncGetAccountInfo()?.let { accountInfo ->
            recordRep.createBugReport(
                accountInfo.id_user ?: return,
                action.idTest,
                action.numPart,
                action.numQuestion,
                action.bugImgUrl,
                action.createAt,
                action.bugText,
                action.email
            ).subscribe({
                store.commitReportLog()
            }, { e ->
                logError(e)
                // Throwables that are not Exceptions, such as Errors, are only logged.
                if (e is Exception) store.commitFailure(e)
            }).addTo(disposables)
        }
    }
}
