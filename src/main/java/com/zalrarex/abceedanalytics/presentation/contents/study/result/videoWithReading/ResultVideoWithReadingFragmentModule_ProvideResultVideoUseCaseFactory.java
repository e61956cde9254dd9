/*
 * Builds a ResultVideoUseCase by pulling a dispatcher, a store and three repositories from their
 * providers and passing them to the module's provideResultVideoUseCase. create only stores the
 * providers. No dependency is resolved until get is called, and each get asks every provider
 * again.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.result.videoWithReading;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.AcquireStatusRepository;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.result.ResultVideoStore;
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.result.ResultVideoUseCase;

public final class ResultVideoWithReadingFragmentModule_ProvideResultVideoUseCaseFactory implements Factory<ResultVideoUseCase> {
  private final ResultVideoWithReadingFragmentModule module;

  /**
   * Each dependency is held as a Provider rather than an instance, so it is resolved at the time
   * get is called and under whatever scope that provider applies.
   */
  private final Provider<FluxDispatcher> dispatcherProvider;

  private final Provider<ResultVideoStore> storeProvider;

  private final Provider<AccountRepository> accountRepProvider;

  private final Provider<BookRepository> bookRepProvider;

  private final Provider<AcquireStatusRepository> acquireStatusRepProvider;

  private ResultVideoWithReadingFragmentModule_ProvideResultVideoUseCaseFactory(
      ResultVideoWithReadingFragmentModule module, Provider<FluxDispatcher> dispatcherProvider,
      Provider<ResultVideoStore> storeProvider, Provider<AccountRepository> accountRepProvider,
      Provider<BookRepository> bookRepProvider,
      Provider<AcquireStatusRepository> acquireStatusRepProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
    this.accountRepProvider = accountRepProvider;
    this.bookRepProvider = bookRepProvider;
    this.acquireStatusRepProvider = acquireStatusRepProvider;
  }

  @Override
  public ResultVideoUseCase get() {
    // The providers are read in argument order: dispatcher, store, account, book, acquire status.
    // A provider that fails stops the later ones from running.
    return provideResultVideoUseCase(module, dispatcherProvider.get(), storeProvider.get(), accountRepProvider.get(), bookRepProvider.get(), acquireStatusRepProvider.get());
  }

  public static ResultVideoWithReadingFragmentModule_ProvideResultVideoUseCaseFactory create(
      ResultVideoWithReadingFragmentModule module, Provider<FluxDispatcher> dispatcherProvider,
      Provider<ResultVideoStore> storeProvider, Provider<AccountRepository> accountRepProvider,
      Provider<BookRepository> bookRepProvider,
      Provider<AcquireStatusRepository> acquireStatusRepProvider) {
    // Only stores the module and the providers. Nothing is resolved until get.
    return new ResultVideoWithReadingFragmentModule_ProvideResultVideoUseCaseFactory(module, dispatcherProvider, storeProvider, accountRepProvider, bookRepProvider, acquireStatusRepProvider);
  }

  public static ResultVideoUseCase provideResultVideoUseCase(
      ResultVideoWithReadingFragmentModule instance, FluxDispatcher dispatcher,
      ResultVideoStore store, AccountRepository accountRepository, BookRepository bookRepository,
      AcquireStatusRepository acquireStatusRepository) {
    // The module decides how the five dependencies are combined. A null result throws here instead
    // of reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideResultVideoUseCase(dispatcher, store, accountRepository, bookRepository, acquireStatusRepository));
  }
}
