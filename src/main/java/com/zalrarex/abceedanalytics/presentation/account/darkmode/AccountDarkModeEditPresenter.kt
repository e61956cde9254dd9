/*
 * Connects the use case's stored dark mode to the view model. It reads or writes the use case's
 * darkModeType and posts that value to the view model, skipping the post if inject has not been
 * called.
 */
package com.zalrarex.abceedanalytics.presentation.account.darkmode

import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase
import com.zalrarex.abceedanalytics.domain.value.DarkModeType

class AccountDarkModeEditPresenter(
    private val accountUseCase: SyncAccountManageUseCase
) {

    private var vm: AccountDarkModeEditViewModel? = null

    fun changeDarkMode(type: DarkModeType) {
        accountUseCase.darkModeType = type
        vm?.postDarkMode(type)
    }

    fun inject(vm: AccountDarkModeEditViewModel) {
        this.vm = vm
    }

    fun startPresentation() {
        vm?.postDarkMode(accountUseCase.darkModeType)
    }
}
