/*
 * Assembles a WritingUseCase from a WritingFragmentModule and four providers: dispatcher, store,
 * account repository and book repository. get pulls one value from each provider in that order and
 * casts each to its expected type. It then passes them to the static provideWritingUseCase, which
 * delegates to the module and rejects a null result. create is the only public way to build this
 * factory, since the constructor is private.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.writing;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.writing.WritingStore;
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.writing.WritingUseCase;

public final class WritingFragmentModule_ProvideWritingUseCaseFactory implements Factory {
  /**
   * The module is held directly rather than through a provider, so every get call reuses this same
   * instance.
   */
  private final WritingFragmentModule module;

  private final Provider dispatcherProvider;

  private final Provider storeProvider;

  private final Provider accountRepProvider;

  private final Provider bookRepProvider;

  /**
   * Pass providers in exactly this order; all are typed Provider, so a swap still compiles and fails
   * only when get() casts.
   */
  private WritingFragmentModule_ProvideWritingUseCaseFactory(WritingFragmentModule module,
      Provider dispatcherProvider, Provider storeProvider,
      Provider accountRepProvider, Provider bookRepProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
    this.accountRepProvider = accountRepProvider;
    this.bookRepProvider = bookRepProvider;
  }

  @Override
  public WritingUseCase get() {
    // Each call queries all four providers and calls the module again, and nothing in this class
    // caches the resulting use case.
    return provideWritingUseCase(module, (FluxDispatcher) dispatcherProvider.get(), (WritingStore) storeProvider.get(), (AccountRepository) accountRepProvider.get(), (BookRepository) bookRepProvider.get());
  }

  public static WritingFragmentModule_ProvideWritingUseCaseFactory create(
      WritingFragmentModule module, Provider dispatcherProvider,
      Provider storeProvider, Provider accountRepProvider,
      Provider bookRepProvider) {
    return new WritingFragmentModule_ProvideWritingUseCaseFactory(module, dispatcherProvider, storeProvider, accountRepProvider, bookRepProvider);
  }

  public static WritingUseCase provideWritingUseCase(WritingFragmentModule instance,
      FluxDispatcher dispatcher, WritingStore store, AccountRepository accountRep,
      BookRepository bookRep) {
    // Throws NullPointerException if the module's provideWritingUseCase returns null. Otherwise
    // the value is cast to WritingUseCase and returned.
    return (WritingUseCase) Preconditions.checkNotNullFromProvides(instance.provideWritingUseCase(dispatcher, store, accountRep, bookRep));
  }
}
