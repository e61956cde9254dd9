/*
 * Creates the my-list store, use case and presenter, and every call returns a new instance. The
 * store has to be created first, because the other two factories each take one.
 */
package com.zalrarex.abceedanalytics.presentation.home.library.v2.mylist

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.LibraryRepository
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.library.MyListStore
import com.zalrarex.abceedanalytics.domain.usecase.library.MyListUseCase
import com.zalrarex.abceedanalytics.domain.usecase.library.MyListUseCaseImpl
import com.zalrarex.abceedanalytics.domain.usecase.myword.SyncMyWordManageUseCase

class MyListFragmentModule {
  fun provideMyListStore(): MyListStore {
    return MyListStore()
  }

  fun provideMyListUseCase(
    accountRep: AccountRepository,
    libraryRepository: LibraryRepository,
    dispatcher: FluxDispatcher,
    store: MyListStore
  ): MyListUseCase {
    // MyListUseCaseImpl takes the dispatcher first, so its argument order differs from this
    // method's parameter order.
    return MyListUseCaseImpl(dispatcher, accountRep, libraryRepository, store)
  }

  fun provideMyListPresenter(
    useCase: MyListUseCase,
    dispatcher: FluxDispatcher,
    store: MyListStore,
    myWordUseCase: SyncMyWordManageUseCase
  ): MyListPresenter {
    return MyListPresenter(dispatcher, store, myWordUseCase)
  }
}
