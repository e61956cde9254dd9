package com.zalrarex.abceedanalytics.presentation.home;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.AppealRepository;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.data.repository.ConstantsRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.home.HomeBaseStore;
import com.zalrarex.abceedanalytics.domain.usecase.home.HomeBaseUseCase;

import f8.a_2;

/**
 * Builds a HomeBaseUseCase from seven sources plus the module, resolving all of them again on each
 * get().
 */
public final class HomeActivityModule_ProvideHomeBaseUseCaseFactory implements b_2 {
  private final HomeActivityModule module;

  /**
   * All seven sources share the type f_2, so a swapped argument still compiles and surfaces only
   * as a ClassCastException in get().
   */
  private final f_2 accountRepProvider;

  private final f_2 constantsRepProvider;

  private final f_2 bookRepProvider;

  private final f_2 dispatcherProvider;

  private final f_2 storeProvider;

  private final f_2 disposablesProvider;

  private final f_2 appealRepProvider;

  /**
   * Parameter order must match create and the casts in get(): account, constants, book,
   * dispatcher, store, disposables, appeal.
   */
  private HomeActivityModule_ProvideHomeBaseUseCaseFactory(HomeActivityModule module,
      f_2 accountRepProvider,
      f_2 constantsRepProvider,
      f_2 bookRepProvider, f_2 dispatcherProvider,
      f_2 storeProvider, f_2 disposablesProvider,
      f_2 appealRepProvider) {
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
    // Java evaluates arguments left to right, so the sources are read in field order before the
    // module is called.
    return provideHomeBaseUseCase(module, (AccountRepository) accountRepProvider.get(), (ConstantsRepository) constantsRepProvider.get(), (BookRepository) bookRepProvider.get(), (FluxDispatcher) dispatcherProvider.get(), (HomeBaseStore) storeProvider.get(), (a_2) disposablesProvider.get(), (AppealRepository) appealRepProvider.get());
  }

  public static HomeActivityModule_ProvideHomeBaseUseCaseFactory create(HomeActivityModule module,
      f_2 accountRepProvider,
      f_2 constantsRepProvider,
      f_2 bookRepProvider, f_2 dispatcherProvider,
      f_2 storeProvider, f_2 disposablesProvider,
      f_2 appealRepProvider) {
    return new HomeActivityModule_ProvideHomeBaseUseCaseFactory(module, accountRepProvider, constantsRepProvider, bookRepProvider, dispatcherProvider, storeProvider, disposablesProvider, appealRepProvider);
  }

  public static HomeBaseUseCase provideHomeBaseUseCase(HomeActivityModule module,
      AccountRepository accountRep, ConstantsRepository constantsRep, BookRepository bookRep,
      FluxDispatcher dispatcher, HomeBaseStore store, a_2 disposables,
      AppealRepository appealRep) {
    return (HomeBaseUseCase) e_2.d(module.provideHomeBaseUseCase(accountRep, constantsRep, bookRep, dispatcher, store, disposables, appealRep));
  }
}
