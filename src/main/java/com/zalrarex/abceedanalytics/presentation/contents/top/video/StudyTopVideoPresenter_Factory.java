/*
 * Dagger factory that builds StudyTopVideoPresenter by calling its constructor directly with five
 * dependencies: the my-word, contents-status and account sync use cases, the store and the
 * dispatcher. Unlike the module route in
 * StudyTopVideoFragmentModule_ProvideStudyTopVideoPresenterFactory, it takes no
 * StudyTopVideoUseCase and has no null check, since a constructor cannot return null. create()
 * stores the providers, and get() resolves them and calls newInstance.
 */
package com.zalrarex.abceedanalytics.presentation.contents.top.video;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.contents.SyncManageContentsStatusUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.contents.top.StudyTopVideoStore;
import com.zalrarex.abceedanalytics.domain.usecase.myword.SyncMyWordManageUseCase;

public final class StudyTopVideoPresenter_Factory implements Factory {
  /**
   * These are raw providers, type-checked only by the casts in get().
   */
  private final Provider myWordUseCaseProvider;

  private final Provider contentsStatusUseCaseProvider;

  private final Provider accountUseCaseProvider;

  private final Provider storeProvider;

  private final Provider dispatcherProvider;

  private StudyTopVideoPresenter_Factory(Provider myWordUseCaseProvider,
      Provider contentsStatusUseCaseProvider,
      Provider accountUseCaseProvider,
      Provider storeProvider,
      Provider dispatcherProvider) {
    this.myWordUseCaseProvider = myWordUseCaseProvider;
    this.contentsStatusUseCaseProvider = contentsStatusUseCaseProvider;
    this.accountUseCaseProvider = accountUseCaseProvider;
    this.storeProvider = storeProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public StudyTopVideoPresenter get() {
    // Providers are cast in constructor order, and each call builds a new presenter.
    return newInstance((SyncMyWordManageUseCase) myWordUseCaseProvider.get(), (SyncManageContentsStatusUseCase) contentsStatusUseCaseProvider.get(), (SyncAccountManageUseCase) accountUseCaseProvider.get(), (StudyTopVideoStore) storeProvider.get(), (FluxDispatcher) dispatcherProvider.get());
  }

  public static StudyTopVideoPresenter_Factory create(
      Provider myWordUseCaseProvider,
      Provider contentsStatusUseCaseProvider,
      Provider accountUseCaseProvider,
      Provider storeProvider,
      Provider dispatcherProvider) {
    return new StudyTopVideoPresenter_Factory(myWordUseCaseProvider, contentsStatusUseCaseProvider, accountUseCaseProvider, storeProvider, dispatcherProvider);
  }

  /**
   * Lets callers that already hold the instances skip the providers; the arguments go straight to
   * the constructor.
   */
  public static StudyTopVideoPresenter newInstance(SyncMyWordManageUseCase myWordUseCase,
      SyncManageContentsStatusUseCase contentsStatusUseCase,
      SyncAccountManageUseCase accountUseCase, StudyTopVideoStore store,
      FluxDispatcher dispatcher) {
    return new StudyTopVideoPresenter(myWordUseCase, contentsStatusUseCase, accountUseCase, store, dispatcher);
  }
}
