/*
 * Implements SendLogUseCase by subscribing to repository streams and adding each subscription to
 * one shared CompositeDisposable. Action log results are dropped, and only errors are logged. For
 * trial task logs, the trial_info returned in the response is written back through the account
 * repository for the same user.
 */
package com.zalrarex.abceedanalytics.domain.usecase

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.RecordRepository
import com.zalrarex.abceedanalytics.domain.entity.api.user.trialTask.LogTrialTaskType
import com.zalrarex.abceedanalytics.domain.value.UserActionType
import com.zalrarex.abceedanalytics.utils.extension.logError

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo

class SendLogUseCaseImpl(
    val accountRep: AccountRepository,
    val recordRep: RecordRepository
) : SendLogUseCase {

    /**
     * Collects the subscriptions from both send methods so they can be disposed together.
     */
    private val disposables = CompositeDisposable()

    /**
     * Send log.
     *
     * @param idUser User id.
     * @param actionType Log type.
     */
    override fun sendActionLog(idUser: String, actionType: UserActionType) {
        // Both null arguments are passed positionally, so only the user id and action type reach
        // this log.
        recordRep.sendActionLog(idUser, null, null, actionType)
            .subscribe({

            }, {
                logError(it)
            }).addTo(disposables)
    }

    /***
     * 学習タスクのログ送信
     */
    override fun sendTaskListLog(idUser: String, idTrialInfo : LogTrialTaskType) {
        accountRep.sendTrialTaskLog(idUser, idTrialInfo)
            .subscribe {
                // Stores the updated trial info from the response under the same user id that was
                // logged.
                accountRep.writeTrialInfo(idUser, it.trial_info)
            }.addTo(disposables)
    }
}
