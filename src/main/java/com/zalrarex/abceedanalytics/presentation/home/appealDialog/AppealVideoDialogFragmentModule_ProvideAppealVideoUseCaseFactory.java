package com.zalrarex.abceedanalytics.presentation.home.appealDialog;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.AppealRepository;
import com.zalrarex.abceedanalytics.data.repository.RecordRepository;
import com.zalrarex.abceedanalytics.data.repository.UsersRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.home.appealDialog.AppealVideoStore;
import com.zalrarex.abceedanalytics.domain.usecase.home.appealDialog.AppealVideoUseCase;

import f8.a_2;

/**
 * Builds the use case through the module from the dispatcher, store and disposables, plus four
 * repositories.
 */
public final class AppealVideoDialogFragmentModule_ProvideAppealVideoUseCaseFactory implements b_2 {
  private final AppealVideoDialogFragmentModule module;

  private final f_2 dispatcherProvider;

  private final f_2 storeProvider;

  private final f_2 disposablesProvider;

  private final f_2 accountRepProvider;

  private final f_2 appealRepProvider;

  private final f_2 usersRepProvider;

  private final f_2 recordRepProvider;

  private AppealVideoDialogFragmentModule_ProvideAppealVideoUseCaseFactory(
      AppealVideoDialogFragmentModule module, f_2 dispatcherProvider,
      f_2 storeProvider,
      f_2 disposablesProvider,
      f_2 accountRepProvider,
      f_2 appealRepProvider,
      f_2 usersRepProvider,
      f_2 recordRepProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
    this.disposablesProvider = disposablesProvider;
    this.accountRepProvider = accountRepProvider;
    this.appealRepProvider = appealRepProvider;
    this.usersRepProvider = usersRepProvider;
    this.recordRepProvider = recordRepProvider;
  }

  @Override
  public AppealVideoUseCase get() {
    // Seven providers are queried once each per call, in parameter order. All four repositories
    // have distinct types, so a misordered argument would fail to compile. The dispatcher and
    // store come from their own providers, separate from those held by the presenter factory.
    return provideAppealVideoUseCase(module, (FluxDispatcher) dispatcherProvider.get(), (AppealVideoStore) storeProvider.get(), (a_2) disposablesProvider.get(), (AccountRepository) accountRepProvider.get(), (AppealRepository) appealRepProvider.get(), (UsersRepository) usersRepProvider.get(), (RecordRepository) recordRepProvider.get());
  }

  public static AppealVideoDialogFragmentModule_ProvideAppealVideoUseCaseFactory create(
      AppealVideoDialogFragmentModule module, f_2 dispatcherProvider,
      f_2 storeProvider, f_2 disposablesProvider,
      f_2 accountRepProvider,
      f_2 appealRepProvider, f_2 usersRepProvider,
      f_2 recordRepProvider) {
    return new AppealVideoDialogFragmentModule_ProvideAppealVideoUseCaseFactory(module, dispatcherProvider, storeProvider, disposablesProvider, accountRepProvider, appealRepProvider, usersRepProvider, recordRepProvider);
  }

  public static AppealVideoUseCase provideAppealVideoUseCase(AppealVideoDialogFragmentModule instance,
      FluxDispatcher dispatcher, AppealVideoStore store, a_2 disposables,
      AccountRepository accountRep, AppealRepository appealRep, UsersRepository usersRep,
      RecordRepository recordRep) {
    // The module's return value passes through e_2.d and is cast. A wrong type fails with
    // ClassCastException.
    return (AppealVideoUseCase) e_2.d(instance.provideAppealVideoUseCase(dispatcher, store, disposables, accountRep, appealRep, usersRep, recordRep));
  }
}
