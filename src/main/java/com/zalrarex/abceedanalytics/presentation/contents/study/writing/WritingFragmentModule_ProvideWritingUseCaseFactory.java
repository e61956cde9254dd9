package com.zalrarex.abceedanalytics.presentation.contents.study.writing;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.writing.WritingStore;
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.writing.WritingUseCase;

/**
 * Supplies WritingUseCase from WritingFragmentModule, reading the dispatcher, store, account and
 * book repository providers.
 */
public final class WritingFragmentModule_ProvideWritingUseCaseFactory implements b_2 {
  private final WritingFragmentModule module;

  private final f_2 dispatcherProvider;

  private final f_2 storeProvider;

  private final f_2 accountRepProvider;

  private final f_2 bookRepProvider;

  /**
   * Pass providers in exactly this order; all are typed f_2, so a swap still compiles and fails
   * only when get() casts.
   */
  private WritingFragmentModule_ProvideWritingUseCaseFactory(WritingFragmentModule module,
      f_2 dispatcherProvider, f_2 storeProvider,
      f_2 accountRepProvider, f_2 bookRepProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
    this.accountRepProvider = accountRepProvider;
    this.bookRepProvider = bookRepProvider;
  }

  @Override
  public WritingUseCase get() {
    // Each get() calls all four providers once, in parameter order.
    return provideWritingUseCase(module, (FluxDispatcher) dispatcherProvider.get(), (WritingStore) storeProvider.get(), (AccountRepository) accountRepProvider.get(), (BookRepository) bookRepProvider.get());
  }

  public static WritingFragmentModule_ProvideWritingUseCaseFactory create(
      WritingFragmentModule module, f_2 dispatcherProvider,
      f_2 storeProvider, f_2 accountRepProvider,
      f_2 bookRepProvider) {
    return new WritingFragmentModule_ProvideWritingUseCaseFactory(module, dispatcherProvider, storeProvider, accountRepProvider, bookRepProvider);
  }

  public static WritingUseCase provideWritingUseCase(WritingFragmentModule instance,
      FluxDispatcher dispatcher, WritingStore store, AccountRepository accountRep,
      BookRepository bookRep) {
    return (WritingUseCase) e_2.d(instance.provideWritingUseCase(dispatcher, store, accountRep, bookRep));
  }
}
