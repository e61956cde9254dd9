package com.zalrarex.abceedanalytics.presentation.account.list

import com.zalrarex.abceedanalytics.domain.usecase.account.AccountStorageStore
import com.zalrarex.abceedanalytics.domain.usecase.account.AccountStorageUseCase
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo

class AccountStoragePresenter constructor(
    val accountStorageUseCase: AccountStorageUseCase,
    val store: AccountStorageStore,
) {
    // Holds the subscriptions made in inject
    private val disposables = CompositeDisposable()

    /**
     * Each call replaces the previous store subscription with one that forwards sizes to the given view model.
     */
    fun inject(vm: AccountStorageViewModel) {
        disposables.clear()
        val subscription = store.usedStorageSizeInByte.asObservable()
            .subscribe { size -> vm.postUsedStorageInByte(size) }
        // Adds the subscription to disposables
        subscription.addTo(disposables)
    }
}
