/*
 * Links the delete-account screen to a Flux-style dispatcher and store. inject subscribes to the
 * store's account list, delete result, restart signal and error streams, then forwards each to the
 * view model or the Output callback. onTapDeleteAccount picks a user from the list the view model
 * last received and dispatches a delete action for that user. inject must run first; until then vm
 * is null and taps do nothing.
 */
package com.zalrarex.abceedanalytics.presentation.account.deleteAccount

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.account.delete.BeginDeleteAccountAction
import com.zalrarex.abceedanalytics.domain.usecase.account.delete.DeleteAccountAction
import com.zalrarex.abceedanalytics.domain.usecase.account.delete.DeleteAccountStore
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo

class DeleteAccountPresenter(
    val dispatcher: FluxDispatcher,
    val store: DeleteAccountStore
) {

    private var vm: DeleteAccountViewModel? = null
    private var output: Output? = null

    interface Output {
        fun onDeletedAccount(needRestartApp: Boolean)
    }

    private val disposables: CompositeDisposable = CompositeDisposable()

    fun inject(vm: DeleteAccountViewModel, output: Output) {
        this.vm = vm
        this.output = output

        store.accountList.asObservable().subscribe {
            vm.postAccountList(it)
        }.addTo(disposables)

        store.deleteUserResult.asObservable().subscribe {
            // Only a true result reports deletion; false emissions are ignored.
            if (it) {
                output.onDeletedAccount(needRestartApp = false)
            }
        }.addTo(disposables)

        store.needRestartApp.asObservable().subscribe {
            output.onDeletedAccount(needRestartApp = true)
        }.addTo(disposables)

        store.error.asObservable().subscribe {
            vm.postMessage(it.errorMessage)
        }.addTo(disposables)

        // Sent after every subscription above exists, so the store's responses are observed.
        BeginDeleteAccountAction().sendTo(dispatcher)
    }

    fun onTapDeleteAccount(selectedIndex: Int) {
        // A missing list or out-of-range index returns silently, e.g. index 3 on a two-item list.
        val user = vm?.accountList?.value?.getOrNull(selectedIndex) ?: return
        // Accounts without an id_user cannot be deleted and are skipped.
        val userId = user.id_user ?: return
        DeleteAccountAction(userId).sendTo(dispatcher)
    }
}
