/*
 * Dagger factory for StudyTopVideoPresenter that goes through StudyTopVideoFragmentModule rather
 * than the presenter constructor. Each get() pulls one instance from each of the six providers,
 * casts it to its type and passes them, with the module, to the static method. That method calls
 * the module and rejects a null result. create() only stores the providers, so no dependency is
 * resolved until get() is called.
 */
package com.zalrarex.abceedanalytics.presentation.contents.top.video;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.contents.SyncManageContentsStatusUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.contents.top.StudyTopVideoStore;
import com.zalrarex.abceedanalytics.domain.usecase.contents.top.StudyTopVideoUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.myword.SyncMyWordManageUseCase;

public final class StudyTopVideoFragmentModule_ProvideStudyTopVideoPresenterFactory implements Factory {
  private final StudyTopVideoFragmentModule module;

  /**
   * The providers are raw. Each must yield the type it is cast to at its position in get().
   */
  private final Provider myWordUseCaseProvider;

  private final Provider contentsStatusUseCaseProvider;

  private final Provider accountUseCaseProvider;

  private final Provider storeProvider;

  private final Provider useCaseProvider;

  private final Provider dispatcherProvider;

  private StudyTopVideoFragmentModule_ProvideStudyTopVideoPresenterFactory(
      StudyTopVideoFragmentModule module,
      Provider myWordUseCaseProvider,
      Provider contentsStatusUseCaseProvider,
      Provider accountUseCaseProvider,
      Provider storeProvider, Provider useCaseProvider,
      Provider dispatcherProvider) {
    this.module = module;
    this.myWordUseCaseProvider = myWordUseCaseProvider;
    this.contentsStatusUseCaseProvider = contentsStatusUseCaseProvider;
    this.accountUseCaseProvider = accountUseCaseProvider;
    this.storeProvider = storeProvider;
    this.useCaseProvider = useCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public StudyTopVideoPresenter get() {
    // Every call resolves each provider again, so whether the presenter or its dependencies are
    // shared depends on the providers passed to create(), not on this factory.
    return provideStudyTopVideoPresenter(module, (SyncMyWordManageUseCase) myWordUseCaseProvider.get(), (SyncManageContentsStatusUseCase) contentsStatusUseCaseProvider.get(), (SyncAccountManageUseCase) accountUseCaseProvider.get(), (StudyTopVideoStore) storeProvider.get(), (StudyTopVideoUseCase) useCaseProvider.get(), (FluxDispatcher) dispatcherProvider.get());
  }

  public static StudyTopVideoFragmentModule_ProvideStudyTopVideoPresenterFactory create(
      StudyTopVideoFragmentModule module,
      Provider myWordUseCaseProvider,
      Provider contentsStatusUseCaseProvider,
      Provider accountUseCaseProvider,
      Provider storeProvider, Provider useCaseProvider,
      Provider dispatcherProvider) {
    // Argument order matters. All six parameters are Provider, so a swap compiles and shows up
    // only as a ClassCastException in get().
    return new StudyTopVideoFragmentModule_ProvideStudyTopVideoPresenterFactory(module, myWordUseCaseProvider, contentsStatusUseCaseProvider, accountUseCaseProvider, storeProvider, useCaseProvider, dispatcherProvider);
  }

  /**
   * Static form for callers that already hold the instances. Unlike
   * StudyTopVideoPresenter_Factory, the module method also receives the use case, and its result
   * passes through Preconditions.d before the cast.
   */
  public static StudyTopVideoPresenter provideStudyTopVideoPresenter(
      StudyTopVideoFragmentModule instance, SyncMyWordManageUseCase myWordUseCase,
      SyncManageContentsStatusUseCase contentsStatusUseCase,
      SyncAccountManageUseCase accountUseCase, StudyTopVideoStore store,
      StudyTopVideoUseCase useCase, FluxDispatcher dispatcher) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null presenter.
    return (StudyTopVideoPresenter) Preconditions.checkNotNullFromProvides(instance.provideStudyTopVideoPresenter(myWordUseCase, contentsStatusUseCase, accountUseCase, store, useCase, dispatcher));
  }
}
