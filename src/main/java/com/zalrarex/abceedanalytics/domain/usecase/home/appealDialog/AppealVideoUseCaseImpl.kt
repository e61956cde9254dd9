/*
 * Turns three dispatched appeal-video actions into repository calls: a shown action writes the
 * book's appeal video log and records a showVideoModal action, a deny toggle updates the user's
 * video setting, and a play click records an action log. Each handler first reads the stored
 * account and its id_user, and does nothing if either is null. Every subscription joins the shared
 * CompositeDisposable, so disposing it cancels pending calls. Failures are only logged.
 */
package com.zalrarex.abceedanalytics.domain.usecase.home.appealDialog

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.AppealRepository
import com.zalrarex.abceedanalytics.data.repository.RecordRepository
import com.zalrarex.abceedanalytics.data.repository.UsersRepository
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.value.UserActionType
import com.zalrarex.abceedanalytics.utils.extension.logError
import com.zalrarex.abceedanalytics.utils.extension.logWarn
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo

class AppealVideoUseCaseImpl(
        private val dispatcher: FluxDispatcher,
        private val store: AppealVideoStore,
        private val disposables: CompositeDisposable,
        private val accountRep: AccountRepository,
        private val usersRep: UsersRepository,
        private val appealRep: AppealRepository,
        private val recordRep: RecordRepository
) : AppealVideoUseCase {

    init {
        dispatcher.register(AppealVideoShownAppealAction::class) {
            videoShown(it.idBook)
        }
        dispatcher.register(AppealVideoChangeAppealDenyAction::class) {
            changeAppealDeny(it.isDeny)
        }
        dispatcher.register(AppealVideoClickPlayAction::class) {
            // If the via value maps to no UserActionType, the click is dropped and nothing is
            // sent.
            it.via.toUserActionType()?.also { type ->
                sendActionLog(type, it.idTest)
            }
        }
    }

    private fun changeAppealDeny(isDeny: Boolean) {
        accountRep.readSharedUserBasicResponse()?.also { account ->
            account.id_user?.also { idUser ->
                usersRep.updateUserVideoSetting(idUser, !isDeny).subscribe({ }, {
                    logError(it)
                }).addTo(disposables)
            }
        }
    }

    private fun sendActionLog(actionType: UserActionType, idTest: String) {
        accountRep.readSharedUserBasicResponse()?.also { account ->
            account.id_user?.also { idUser ->
                recordRep.sendActionLog(idUser, idTest, null, actionType).subscribe({}, { logWarn(it) }).addTo(disposables)
            }
        }
    }


    private fun videoShown(idBook: String) {
        accountRep.readSharedUserBasicResponse()?.also { account ->
            account.id_user?.also { idUser ->
                appealRep.writeAppealVideoLogs(idBook).subscribe({
                }, {
                    logError(it)
                }).addTo(disposables)
                // The book id is passed in the idTest position of sendActionLog.
                recordRep.sendActionLog(idUser, idBook, null, UserActionType.showVideoModal).subscribe({
                }, {
                    logError(it)
                }).addTo(disposables)
            }
        }
    }

}
