/*
 * Dagger module that wires the memo screen: it provides the presenter, a new
 * EditMemoFluxDispatcher and EditMemoStore, and an EditMemoUseCaseImpl. The use case is built from
 * the account and memo repositories together with that dispatcher and store.
 */
package com.zalrarex.abceedanalytics.presentation.contents.memo

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.MemoRepository
import com.zalrarex.abceedanalytics.domain.usecase.aws.SendMemoImageToS3UseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler
import com.zalrarex.abceedanalytics.domain.usecase.memo.EditMemoStore
import com.zalrarex.abceedanalytics.domain.usecase.memo.EditMemoUseCase
import com.zalrarex.abceedanalytics.domain.usecase.memo.EditMemoUseCaseImpl
import com.zalrarex.abceedanalytics.domain.usecase.memo.SyncManageMemoUseCase
import dagger.Module
import dagger.Provides

@Module
class NewAddMemoActivityModule {
  @Provides
  fun provideNewAddMemoPresenter(
    sendMemoImageToS3UseCase: SendMemoImageToS3UseCase,
    syncManageMemoUseCase: SyncManageMemoUseCase,
    useCaseHandler: UseCaseHandler,
    editMemoUseCase: EditMemoUseCase
  ): NewAddMemoPresenter {
    // The presenter is built only from the image upload use case, the memo sync use case and the
    // handler.
    return NewAddMemoPresenter(sendMemoImageToS3UseCase, syncManageMemoUseCase, useCaseHandler)
  }
  @Provides
  fun provideFluxDispatcher(): EditMemoFluxDispatcher {
    return EditMemoFluxDispatcher()
  }
  @Provides
  fun provideEditMemoStore(): EditMemoStore {
    return EditMemoStore()
  }
  @Provides
  fun provideEditMemoUseCase(
    accountRep: AccountRepository,
    memoRep: MemoRepository,
    dispatcher: EditMemoFluxDispatcher,
    store: EditMemoStore,
  ): EditMemoUseCase {
    // The dispatcher and store come in as parameters, so the use case is built around whatever
    // instances Dagger resolves for those two types.
    return EditMemoUseCaseImpl(dispatcher, accountRep, memoRep, store)
  }
}
