/*
 * Builds a LibraryPresenter from the given SyncAccountManageUseCase and holds no state of its own.
 */
package com.zalrarex.abceedanalytics.presentation.home.library.v2

import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase

class LibraryFragmentModule {
    fun provideLibraryPresenter(
        accountUseCase: SyncAccountManageUseCase,
    ) = LibraryPresenter(
        accountUseCase = accountUseCase,
    )
}
