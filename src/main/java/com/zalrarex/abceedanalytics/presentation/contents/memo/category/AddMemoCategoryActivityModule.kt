/*
 * Dagger module that builds AddMemoCategoryPresenter from the memo sync use case and the use case
 * handler it receives.
 */
package com.zalrarex.abceedanalytics.presentation.contents.memo.category

import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler
import com.zalrarex.abceedanalytics.domain.usecase.memo.SyncManageMemoUseCase
import dagger.Module
import dagger.Provides

@Module
class AddMemoCategoryActivityModule {
  @Provides
  fun provideAddMemoCategoryPresenter(
    syncManageMemoUseCase: SyncManageMemoUseCase,
    useCaseHandler: UseCaseHandler
  ): AddMemoCategoryPresenter {
    return AddMemoCategoryPresenter(syncManageMemoUseCase, useCaseHandler)
  }
}
