/*
 * Sends onboarding action logs to the record repository. A TrackOnboardingSignIn action arriving
 * through the dispatcher triggers a sign-in log, and the two public track methods send
 * tutorial-progress logs. Each log reads the account id synchronously and sends it next to the
 * tutorial token. The sign-in path uses an Rx call whose subscription is kept here; the progress
 * path uses a callback overload.
 */
package com.zalrarex.abceedanalytics.domain.usecase.onboarding

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.BasicDataSource
import com.zalrarex.abceedanalytics.data.repository.RecordRepository
import com.zalrarex.abceedanalytics.domain.entity.api.common.SimpleResult
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType
import com.zalrarex.abceedanalytics.domain.value.UserActionType
import com.zalrarex.abceedanalytics.utils.extension.logError
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo

class OnboardingUseCaseImpl(
    private val dispatcher: FluxDispatcher,
    private val accountRep: AccountRepository,
    private val recordRep: RecordRepository
) : OnboardingUseCase {

    /**
     * Collects each sign-in log subscription made by trackSignIn.
     */
    private val disposables = CompositeDisposable()

    init {
        // Registration happens at construction, so every TrackOnboardingSignIn dispatched after
        // this object exists sends one sign-in log.
        dispatcher.register(TrackOnboardingSignIn::class) {
            trackSignIn()
        }
    }

    private fun trackSignIn() {
        // Falls back to an empty string when no account info is stored, so the log is still sent.
        val id_user = accountRep.syncGetAccountInfo()?.id_user ?: ""

        recordRep.sendActionLog(
            idUser = accountRep.getTutorialToken(),
            idTest = id_user,
            nameSolveType = "",
            actionType = UserActionType.login
        )
            .subscribe({}, {
                // Failures are only logged; nothing reaches the dispatcher or caller.
                logError(it)
            }).addTo(disposables)
    }

    private fun trackTutorialProgress(userActionType: UserActionType) {
        val id_user = accountRep.syncGetAccountInfo()?.id_user ?: ""

        recordRep.sendActionLog(
            id_user = accountRep.getTutorialToken(),
            id_test = id_user,
            name_solve_type = "",
            action_type = userActionType,
            callback = object : BasicDataSource.Callback<SimpleResult> {
                override fun onSuccess(response: SimpleResult) {}
                // Both outcomes are ignored, so callers get no signal whether the log was
                // recorded.
                override fun onError(errorType: UseCaseErrorType) {}
            }
        )
    }

    override fun trackStartRegisterOrLogin() {
        trackTutorialProgress(UserActionType.startOrLogin)
    }

    override fun trackStartTutorial() {
        trackTutorialProgress(UserActionType.startOldTutorial)
    }
}
