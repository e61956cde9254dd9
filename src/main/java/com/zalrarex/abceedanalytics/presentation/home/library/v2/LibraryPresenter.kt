/*
 * Connects the library view model to account data. inject stores the view model and immediately
 * posts the account's contents language type to it. accountInfo reads through to the use case on
 * each access.
 */
package com.zalrarex.abceedanalytics.presentation.home.library.v2

import com.zalrarex.abceedanalytics.domain.entity.api.user.AccountInfo
import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase

class LibraryPresenter(
    val accountUseCase: SyncAccountManageUseCase,
) {
    var vm: LibraryViewModel? = null
    val accountInfo: AccountInfo?
        get() = accountUseCase.accountInfo

    fun inject(vm: LibraryViewModel) {
        this.vm = vm
        vm.postLangType(accountUseCase.contentsLangType)
    }
}
