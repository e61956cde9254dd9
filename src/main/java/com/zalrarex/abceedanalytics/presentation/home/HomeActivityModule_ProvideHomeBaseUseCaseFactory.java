/*
 * Builds a HomeBaseUseCase by resolving seven providers (four repositories, the dispatcher, the
 * home store and a CompositeDisposable) and passing the results to
 * HomeActivityModule.provideHomeBaseUseCase. The providers are fixed at construction through
 * create(), and each get() asks every provider again before calling the module, so whether
 * instances are shared depends on how those providers are scoped. The static
 * provideHomeBaseUseCase skips the providers for callers that already hold the dependencies.
 */
package com.zalrarex.abceedanalytics.presentation.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.AppealRepository;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.data.repository.ConstantsRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.home.HomeBaseStore;
import com.zalrarex.abceedanalytics.domain.usecase.home.HomeBaseUseCase;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

public final class HomeActivityModule_ProvideHomeBaseUseCaseFactory implements Factory {
  private final HomeActivityModule module;

  /**
   * All seven sources share the type Provider, so a swapped argument still compiles and surfaces only
   * as a ClassCastException in get().
   */
  private final Provider accountRepProvider;

  private final Provider constantsRepProvider;

  private final Provider bookRepProvider;

  private final Provider dispatcherProvider;

  private final Provider storeProvider;

  private final Provider disposablesProvider;

  /**
   * Passed last, after the disposables, even though it is the fourth repository.
   */
  private final Provider appealRepProvider;

  /**
   * Private so instances come only from create().
   */
  private HomeActivityModule_ProvideHomeBaseUseCaseFactory(HomeActivityModule module,
      Provider accountRepProvider,
      Provider constantsRepProvider,
      Provider bookRepProvider, Provider dispatcherProvider,
      Provider storeProvider, Provider disposablesProvider,
      Provider appealRepProvider) {
    this.module = module;
    this.accountRepProvider = accountRepProvider;
    this.constantsRepProvider = constantsRepProvider;
    this.bookRepProvider = bookRepProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
    this.disposablesProvider = disposablesProvider;
    this.appealRepProvider = appealRepProvider;
  }

  @Override
  public HomeBaseUseCase get() {
    // Providers are queried in declaration order, which matches the module method's parameter
    // order, and all seven are resolved before the module is called.
    return provideHomeBaseUseCase(module, (AccountRepository) accountRepProvider.get(), (ConstantsRepository) constantsRepProvider.get(), (BookRepository) bookRepProvider.get(), (FluxDispatcher) dispatcherProvider.get(), (HomeBaseStore) storeProvider.get(), (CompositeDisposable) disposablesProvider.get(), (AppealRepository) appealRepProvider.get());
  }

  /**
   * Arguments must follow the constructor's order exactly: account, constants and book
   * repositories first, the appeal repository last.
   */
  public static HomeActivityModule_ProvideHomeBaseUseCaseFactory create(HomeActivityModule module,
      Provider accountRepProvider,
      Provider constantsRepProvider,
      Provider bookRepProvider, Provider dispatcherProvider,
      Provider storeProvider, Provider disposablesProvider,
      Provider appealRepProvider) {
    return new HomeActivityModule_ProvideHomeBaseUseCaseFactory(module, accountRepProvider, constantsRepProvider, bookRepProvider, dispatcherProvider, storeProvider, disposablesProvider, appealRepProvider);
  }

  public static HomeBaseUseCase provideHomeBaseUseCase(HomeActivityModule module,
      AccountRepository accountRep, ConstantsRepository constantsRep, BookRepository bookRep,
      FluxDispatcher dispatcher, HomeBaseStore store, CompositeDisposable disposables,
      AppealRepository appealRep) {
    // checkNotNullFromProvides throws if the module returns null, so get() never yields null.
    return (HomeBaseUseCase) Preconditions.checkNotNullFromProvides(module.provideHomeBaseUseCase(accountRep, constantsRep, bookRep, dispatcher, store, disposables, appealRep));
  }
}
