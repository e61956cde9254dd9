/*
 * Supplies AddMemoCategoryPresenter by delegating to a module method instead of calling a
 * constructor. The factory holds the module instance plus providers for the memo sync use case and
 * the use case handler. get() resolves both providers. provideAddMemoCategoryPresenter then calls
 * the module's method of the same name with those values and rejects a null result through
 * Dagger's Preconditions check.
 */
package com.zalrarex.abceedanalytics.presentation.contents.memo.category;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler;
import com.zalrarex.abceedanalytics.domain.usecase.memo.SyncManageMemoUseCase;

public final class AddMemoCategoryActivityModule_ProvideAddMemoCategoryPresenterFactory implements Factory {
  /**
   * The module object whose provider method builds the presenter. The same instance is reused for
   * every get().
   */
  private final AddMemoCategoryActivityModule module;

  private final Provider syncManageMemoUseCaseProvider;

  private final Provider useCaseHandlerProvider;

  private AddMemoCategoryActivityModule_ProvideAddMemoCategoryPresenterFactory(
      AddMemoCategoryActivityModule module,
      Provider syncManageMemoUseCaseProvider,
      Provider useCaseHandlerProvider) {
    this.module = module;
    this.syncManageMemoUseCaseProvider = syncManageMemoUseCaseProvider;
    this.useCaseHandlerProvider = useCaseHandlerProvider;
  }

  @Override
  public AddMemoCategoryPresenter get() {
    // Both providers are resolved on each call. Every get() therefore asks the module again for a
    // presenter, built from freshly obtained dependencies, and a provider that returns another
    // type throws ClassCastException here.
    return provideAddMemoCategoryPresenter(module, (SyncManageMemoUseCase) syncManageMemoUseCaseProvider.get(), (UseCaseHandler) useCaseHandlerProvider.get());
  }

  public static AddMemoCategoryActivityModule_ProvideAddMemoCategoryPresenterFactory create(
      AddMemoCategoryActivityModule module,
      Provider syncManageMemoUseCaseProvider,
      Provider useCaseHandlerProvider) {
    return new AddMemoCategoryActivityModule_ProvideAddMemoCategoryPresenterFactory(module, syncManageMemoUseCaseProvider, useCaseHandlerProvider);
  }

  public static AddMemoCategoryPresenter provideAddMemoCategoryPresenter(
      AddMemoCategoryActivityModule instance, SyncManageMemoUseCase syncManageMemoUseCase,
      UseCaseHandler useCaseHandler) {
    // The module's return value passes through Preconditions.d and is then cast. A module result of another
    // type fails here with ClassCastException.
    return (AddMemoCategoryPresenter) Preconditions.checkNotNullFromProvides(instance.provideAddMemoCategoryPresenter(syncManageMemoUseCase, useCaseHandler));
  }
}
