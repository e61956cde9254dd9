/*
 * Dagger module that builds a TestOrDownloadPresenter from the account use case, creating a new
 * presenter on every request.
 */
package com.zalrarex.abceedanalytics.presentation.tutorial

import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase
import dagger.Module
import dagger.Provides

@Module
class TestOrDownloadActivityModule {

    @Provides
    fun provideTestOrDownloadPresenter(
        accountUseCase: SyncAccountManageUseCase
    ):TestOrDownloadPresenter=TestOrDownloadPresenter(accountUseCase)

}
