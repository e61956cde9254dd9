/*
 * Supplies Hilt's fragment component with the KamiwariPresenter that KamiwariFragment injects. It
 * is built from the contents overview use case, the account sync use case and the use case
 * handler, passed in that order.
 */
package com.zalrarex.abceedanalytics.presentation.purchase.contents.kamiwari

import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler
import com.zalrarex.abceedanalytics.domain.usecase.contents.GetContentsOverviewUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

@Module
@InstallIn(FragmentComponent::class)
class KamiwariFragmentModule {
    @Provides
    fun provideUnlockContentsPresenter(getContentsOverviewUseCase: GetContentsOverviewUseCase, accountManageUseCase: SyncAccountManageUseCase, useCaseHandler: UseCaseHandler): KamiwariPresenter {
        return KamiwariPresenter(getContentsOverviewUseCase, accountManageUseCase, useCaseHandler)
    }
}
