/*
 * Supplies AppealVideoUseCaseImpl instances to the dependency graph. create() wraps seven
 * providers in a factory through the private constructor. get() asks each provider for a value and
 * hands the cast results to newInstance(). newInstance() calls the use-case constructor directly,
 * so callers already holding real objects can skip providers altogether. The factory keeps no
 * state beyond its final provider fields.
 */
package com.zalrarex.abceedanalytics.domain.usecase.home.appealDialog;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.AppealRepository;
import com.zalrarex.abceedanalytics.data.repository.RecordRepository;
import com.zalrarex.abceedanalytics.data.repository.UsersRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * Builds AppealVideoUseCaseImpl from seven stored providers. All fields share the type Provider, so the
 * compiler cannot catch two providers passed in the wrong order. A mix-up only shows when get()
 * casts the values.
 */
public final class AppealVideoUseCaseImpl_Factory implements Factory {
  /**
   * Read only in get(); the order of all seven fields matches the order of the use-case
   * constructor's parameters.
   */
  private final Provider dispatcherProvider;

  private final Provider storeProvider;

  private final Provider disposablesProvider;

  private final Provider accountRepProvider;

  private final Provider usersRepProvider;

  private final Provider appealRepProvider;

  private final Provider recordRepProvider;

  /**
   * Private, so create() is the only way in; no null checks are made, so a null provider surfaces
   * as a NullPointerException at the first get(), not here.
   */
  private AppealVideoUseCaseImpl_Factory(Provider dispatcherProvider,
      Provider storeProvider, Provider disposablesProvider,
      Provider accountRepProvider, Provider usersRepProvider,
      Provider appealRepProvider, Provider recordRepProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
    this.disposablesProvider = disposablesProvider;
    this.accountRepProvider = accountRepProvider;
    this.usersRepProvider = usersRepProvider;
    this.appealRepProvider = appealRepProvider;
    this.recordRepProvider = recordRepProvider;
  }

  @Override
  public AppealVideoUseCaseImpl get() {
    // Each call asks all seven providers in left-to-right argument order and builds a new use
    // case, so whether dependencies are shared between calls depends only on the providers.
    return newInstance((FluxDispatcher) dispatcherProvider.get(), (AppealVideoStore) storeProvider.get(), (CompositeDisposable) disposablesProvider.get(), (AccountRepository) accountRepProvider.get(), (UsersRepository) usersRepProvider.get(), (AppealRepository) appealRepProvider.get(), (RecordRepository) recordRepProvider.get());
  }

  public static AppealVideoUseCaseImpl_Factory create(Provider dispatcherProvider,
      Provider storeProvider, Provider disposablesProvider,
      Provider accountRepProvider, Provider usersRepProvider,
      Provider appealRepProvider, Provider recordRepProvider) {
    return new AppealVideoUseCaseImpl_Factory(dispatcherProvider, storeProvider, disposablesProvider, accountRepProvider, usersRepProvider, appealRepProvider, recordRepProvider);
  }

  /**
   * Takes already-typed values, so unlike get() it cannot fail on a cast.
   */
  public static AppealVideoUseCaseImpl newInstance(FluxDispatcher dispatcher, AppealVideoStore store,
      CompositeDisposable disposables, AccountRepository accountRepository, UsersRepository usersRepository,
      AppealRepository appealRepository, RecordRepository recordRepository) {
    return new AppealVideoUseCaseImpl(dispatcher, store, disposables, accountRepository, usersRepository, appealRepository, recordRepository);
  }
}
