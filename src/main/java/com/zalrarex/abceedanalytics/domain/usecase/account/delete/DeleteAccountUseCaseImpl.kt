/*
 * Drives account removal from dispatched actions, with both handlers registered in init. The begin
 * action reads the stored account and commits it as a one-item list if it is registered, or
 * commits a not-found error otherwise. The delete action deletes the user on an IO thread, then
 * logs out, then asks for an app restart. If either step fails, it commits a delete error instead.
 */
package com.zalrarex.abceedanalytics.domain.usecase.account.delete

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.rx3.rxObservable

class DeleteAccountUseCaseImpl(
    private val dispatcher: FluxDispatcher,
    val accountRep: AccountRepository,
    val store: DeleteAccountStore
): DeleteAccountUseCase {

    private val disposables = CompositeDisposable()

    init {
        dispatcher.register(BeginDeleteAccountAction::class) {
            findAccountList()
        }

        dispatcher.register(DeleteAccountAction::class) {
            deleteAccount(it.idUser)
        }
    }

    private fun deleteAccount(idUser: String) {
        accountRep.deleteUser(idUser)
            .subscribeOn(Schedulers.io())
            .flatMap {
                // Wraps the suspending logout in a stream so it runs only after the delete emits.
                rxObservable {
                    accountRep.syncLogout()
                    send(Unit)
                    close()
                }
            }
            .subscribe({
                store.commitNeedRestartApp(true)
            }, {
                store.commitFailure(AccountRemoveException.DeleteUserException)
            })
            .addTo(disposables)
    }

    private fun findAccountList() {
        val account = accountRep.syncGetAccountInfo()

        // A null account commits nothing, so observers get neither a list nor an error.
        account?.let {
            if (it.isRegistered) {
                store.commitAccountList(listOf(it))
            } else {
                store.commitFailure(AccountRemoveException.NotFoundAccountListException)
            }
        }
    }
}
