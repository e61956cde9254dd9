/*
 * Hilt module in the activity component that builds SakuinPresenter from two use cases and the
 * handler, which is how SakuinActivity's injected mPresenter is supplied.
 */
package com.zalrarex.abceedanalytics.presentation.book.sakuin

import com.zalrarex.abceedanalytics.domain.usecase.book.GetBookContentsTreeTopUseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler
import com.zalrarex.abceedanalytics.domain.usecase.myword.SyncMyWordManageUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
class SakuinActivityModule {
    /**
     * There is no scope annotation, so each injection request gets a new presenter.
     */
    @Provides
    fun provideBookDetailPresenter(
        getBookContentsTreeTopUseCase: GetBookContentsTreeTopUseCase,
        syncMyWordManageUseCase: SyncMyWordManageUseCase,
        useCaseHandler: UseCaseHandler
    ) : SakuinPresenter =
        SakuinPresenter(
            getBookContentsTreeTopUseCase,
            syncMyWordManageUseCase,
            useCaseHandler
        )
}
