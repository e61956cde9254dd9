/*
 * Signs a user in with email and password, then runs the account repository's login process on the
 * result, and reports through the inherited use-case callback. Both steps are chained into one
 * reactive stream, so the login process starts only after sign-in emits, and a failure in either
 * step reaches the single error handler. On success it marks every popup type in the popup
 * history, sends an action log when the result names a focus tab, and passes back the user basic
 * response. Subscriptions go into one CompositeDisposable, which the action-log send also uses.
 */
package com.zalrarex.abceedanalytics.domain.usecase.account

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.PopupHistoryRepository
import com.zalrarex.abceedanalytics.data.repository.RecordRepository
import com.zalrarex.abceedanalytics.domain.entity.api.user.LoginInfo
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserBasicResponse
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.value.PopupType
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType
import com.zalrarex.abceedanalytics.domain.value.UserActionType
import com.zalrarex.abceedanalytics.utils.extension.logError
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo

class LoginUseCase(
    val rep: AccountRepository,
    val recordRep: RecordRepository,
    val popUpRep: PopupHistoryRepository
) : UseCase<LoginUseCase.RequestValues, LoginUseCase.ResponseValue>() {

    class RequestValues(val info: LoginInfo) : UseCase.RequestValues

    class ResponseValue(val info: UserBasicResponse) : UseCase.ResponseValue

    private val disposables = CompositeDisposable()

    override fun executeUseCase(requestValues: RequestValues?) {
        // A null request reports UNKNOWN and returns. The trailing ?: Unit gives the return a
        // value when no callback is set, because onError is only reached through a safe call.
        val default = requestValues ?: return useCaseCallback?.onError(UseCaseErrorType.UNKNOWN) ?: Unit
        // A missing email or password ends the call here with no callback at all.
        val email = default.info.email ?: return
        val password = default.info.password ?: return

        rep.signInWithEmail(email, password).flatMap {
            rep.loginProcess(it)
        }.subscribe({
            it.let { loginProcessResult ->
                // Record a popup history entry for every popup type
                PopupType.values().forEach { popUpRep.setHistory(it) }
                // The sign-in action log is sent only when the result has a focus tab with a
                // non-null id_tab.
                loginProcessResult.focusTab?.id_tab?.let { sendSignInActionLog(it) }

                // Success is reported only when the login result carries a user basic response;
                // otherwise the stream finishes with no callback.
                loginProcessResult.userBasicResponse?.let { userBasicResponse ->
                    this@LoginUseCase.useCaseCallback?.onSuccess(ResponseValue(userBasicResponse))
                }
            }
        }, {
            this@LoginUseCase.useCaseCallback?.onError(UseCaseErrorType.fromThrowable(it))
        }).addTo(disposables)
    }

    private fun sendSignInActionLog(idTab: String) {
        // Uses the user id from the repository's stored basic response, and sends nothing when
        // none is stored. The send is fire-and-forget: its errors are only logged and never reach
        // the use-case callback.
        rep.readSharedUserBasicResponse()?.id_user?.let { idUser ->
            recordRep.sendActionLog(idUser, idTab, null, UserActionType.changeLearningObjective)
                .subscribe({}, { logError(it) }).addTo(disposables)
        }
    }
}
