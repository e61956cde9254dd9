/*
 * Supplies AppealVideoUseCase objects by resolving seven dependencies and passing them, with the
 * module, to its provideAppealVideoUseCase method. The factory holds the module plus one Provider
 * each for the dispatcher, the store, the disposables and four data repositories. create only
 * stores these, and get reads all seven on every call. The static helper is the single path to the
 * module and turns a null result into a NullPointerException.
 */
package com.zalrarex.abceedanalytics.presentation.home.appealDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.AppealRepository;
import com.zalrarex.abceedanalytics.data.repository.RecordRepository;
import com.zalrarex.abceedanalytics.data.repository.UsersRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.home.appealDialog.AppealVideoStore;
import com.zalrarex.abceedanalytics.domain.usecase.home.appealDialog.AppealVideoUseCase;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

public final class AppealVideoDialogFragmentModule_ProvideAppealVideoUseCaseFactory implements Factory {
  private final AppealVideoDialogFragmentModule module;

  /**
   * The dispatcher, store and disposables providers feed the same three types the presenter module
   * method takes. If the providers share instances, the use case and the presenter end up wired to
   * the same dispatcher and store.
   */
  private final Provider dispatcherProvider;

  private final Provider storeProvider;

  private final Provider disposablesProvider;

  /**
   * The four repository providers follow in the order account, appeal, users, record, which is the
   * order the module method expects.
   */
  private final Provider accountRepProvider;

  private final Provider appealRepProvider;

  private final Provider usersRepProvider;

  private final Provider recordRepProvider;

  private AppealVideoDialogFragmentModule_ProvideAppealVideoUseCaseFactory(
      AppealVideoDialogFragmentModule module, Provider dispatcherProvider,
      Provider storeProvider,
      Provider disposablesProvider,
      Provider accountRepProvider,
      Provider appealRepProvider,
      Provider usersRepProvider,
      Provider recordRepProvider) {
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
    // Every argument has a distinct type, so a provider passed into the wrong position fails here
    // with ClassCastException before the module is called.
    return provideAppealVideoUseCase(module, (FluxDispatcher) dispatcherProvider.get(), (AppealVideoStore) storeProvider.get(), (CompositeDisposable) disposablesProvider.get(), (AccountRepository) accountRepProvider.get(), (AppealRepository) appealRepProvider.get(), (UsersRepository) usersRepProvider.get(), (RecordRepository) recordRepProvider.get());
  }

  public static AppealVideoDialogFragmentModule_ProvideAppealVideoUseCaseFactory create(
      AppealVideoDialogFragmentModule module, Provider dispatcherProvider,
      Provider storeProvider, Provider disposablesProvider,
      Provider accountRepProvider,
      Provider appealRepProvider, Provider usersRepProvider,
      Provider recordRepProvider) {
    return new AppealVideoDialogFragmentModule_ProvideAppealVideoUseCaseFactory(module, dispatcherProvider, storeProvider, disposablesProvider, accountRepProvider, appealRepProvider, usersRepProvider, recordRepProvider);
  }

  /**
   * Static, so callers holding resolved objects can invoke the module without building a factory.
   */
  public static AppealVideoUseCase provideAppealVideoUseCase(AppealVideoDialogFragmentModule instance,
      FluxDispatcher dispatcher, AppealVideoStore store, CompositeDisposable disposables,
      AccountRepository accountRep, AppealRepository appealRep, UsersRepository usersRep,
      RecordRepository recordRep) {
    // The module's return value passes through Preconditions.d and is cast. A wrong type fails with
    // ClassCastException.
    return (AppealVideoUseCase) Preconditions.checkNotNullFromProvides(instance.provideAppealVideoUseCase(dispatcher, store, disposables, accountRep, appealRep, usersRep, recordRep));
  }
}
