/*
 * Supplies AppealVideoPresenter objects by asking AppealVideoDialogFragmentModule to build them
 * rather than calling a constructor. get resolves the dispatcher, store, use case and disposables
 * from their providers. provideAppealVideoPresenter then passes them to the module and rejects a
 * null result through Preconditions.checkNotNullFromProvides, which throws NullPointerException.
 */
package com.zalrarex.abceedanalytics.presentation.home.appealDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.home.appealDialog.AppealVideoStore;
import com.zalrarex.abceedanalytics.domain.usecase.home.appealDialog.AppealVideoUseCase;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

public final class AppealVideoDialogFragmentModule_ProvideAppealVideoPresenterFactory implements Factory {
  /**
   * The module whose provideAppealVideoPresenter method builds each presenter; every get call
   * shares it.
   */
  private final AppealVideoDialogFragmentModule module;

  private final Provider dispatcherProvider;

  private final Provider storeProvider;

  private final Provider useCaseProvider;

  private final Provider disposablesProvider;

  private AppealVideoDialogFragmentModule_ProvideAppealVideoPresenterFactory(
      AppealVideoDialogFragmentModule module, Provider dispatcherProvider,
      Provider storeProvider, Provider useCaseProvider,
      Provider disposablesProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
    this.useCaseProvider = useCaseProvider;
    this.disposablesProvider = disposablesProvider;
  }

  @Override
  public AppealVideoPresenter get() {
    // Providers are read in argument order: dispatcher, store, use case, disposables. Each call
    // fetches them all again and asks the module for a presenter, so whether instances repeat
    // depends on the providers and the module.
    return provideAppealVideoPresenter(module, (FluxDispatcher) dispatcherProvider.get(), (AppealVideoStore) storeProvider.get(), (AppealVideoUseCase) useCaseProvider.get(), (CompositeDisposable) disposablesProvider.get());
  }

  public static AppealVideoDialogFragmentModule_ProvideAppealVideoPresenterFactory create(
      AppealVideoDialogFragmentModule module, Provider dispatcherProvider,
      Provider storeProvider, Provider useCaseProvider,
      Provider disposablesProvider) {
    return new AppealVideoDialogFragmentModule_ProvideAppealVideoPresenterFactory(module, dispatcherProvider, storeProvider, useCaseProvider, disposablesProvider);
  }

  /**
   * Static, so callers holding resolved objects can reach the module method without a factory
   * instance.
   */
  public static AppealVideoPresenter provideAppealVideoPresenter(
      AppealVideoDialogFragmentModule instance, FluxDispatcher dispatcher, AppealVideoStore store,
      AppealVideoUseCase useCase, CompositeDisposable disposables) {
    // The module's return value goes through Preconditions.d before the cast. A value of another type fails
    // here with ClassCastException.
    return (AppealVideoPresenter) Preconditions.checkNotNullFromProvides(instance.provideAppealVideoPresenter(dispatcher, store, useCase, disposables));
  }
}
