package com.zalrarex.abceedanalytics.presentation.home.appealDialog;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.home.appealDialog.AppealVideoStore;
import com.zalrarex.abceedanalytics.domain.usecase.home.appealDialog.AppealVideoUseCase;

import f8.a_2;

/**
 * Builds the presenter through the module's provideAppealVideoPresenter rather than the
 * constructor, so the module decides how it is made.
 */
public final class AppealVideoDialogFragmentModule_ProvideAppealVideoPresenterFactory implements b_2 {
  private final AppealVideoDialogFragmentModule module;

  private final f_2 dispatcherProvider;

  private final f_2 storeProvider;

  private final f_2 useCaseProvider;

  private final f_2 disposablesProvider;

  private AppealVideoDialogFragmentModule_ProvideAppealVideoPresenterFactory(
      AppealVideoDialogFragmentModule module, f_2 dispatcherProvider,
      f_2 storeProvider, f_2 useCaseProvider,
      f_2 disposablesProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
    this.useCaseProvider = useCaseProvider;
    this.disposablesProvider = disposablesProvider;
  }

  @Override
  public AppealVideoPresenter get() {
    // The four providers are queried in parameter order on every call. Repeated calls can yield
    // different presenters unless the providers and module return shared objects.
    return provideAppealVideoPresenter(module, (FluxDispatcher) dispatcherProvider.get(), (AppealVideoStore) storeProvider.get(), (AppealVideoUseCase) useCaseProvider.get(), (a_2) disposablesProvider.get());
  }

  public static AppealVideoDialogFragmentModule_ProvideAppealVideoPresenterFactory create(
      AppealVideoDialogFragmentModule module, f_2 dispatcherProvider,
      f_2 storeProvider, f_2 useCaseProvider,
      f_2 disposablesProvider) {
    return new AppealVideoDialogFragmentModule_ProvideAppealVideoPresenterFactory(module, dispatcherProvider, storeProvider, useCaseProvider, disposablesProvider);
  }

  public static AppealVideoPresenter provideAppealVideoPresenter(
      AppealVideoDialogFragmentModule instance, FluxDispatcher dispatcher, AppealVideoStore store,
      AppealVideoUseCase useCase, a_2 disposables) {
    // The module's return value goes through e_2.d before the cast. A value of another type fails
    // here with ClassCastException.
    return (AppealVideoPresenter) e_2.d(instance.provideAppealVideoPresenter(dispatcher, store, useCase, disposables));
  }
}
