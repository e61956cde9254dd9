package com.zalrarex.abceedanalytics.di;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.domain.usecase.book.GetBookPhonemeConfirmTestUseCase;

/**
 * Needs book and account repositories. Both providers are read on every get(), book first, and the
 * result is not cached.
 */
public final class UseCaseModule_ProvideGetBookPhonemeConfirmTestUseCaseFactory implements b_2 {
  private final UseCaseModule module;

  private final f_2 repProvider;

  private final f_2 accountRepProvider;

  private UseCaseModule_ProvideGetBookPhonemeConfirmTestUseCaseFactory(UseCaseModule module,
      f_2 repProvider,
      f_2 accountRepProvider) {
    this.module = module;
    this.repProvider = repProvider;
    this.accountRepProvider = accountRepProvider;
  }

  @Override
  public GetBookPhonemeConfirmTestUseCase get() {
    // Either cast throws ClassCastException if its provider yields the wrong type, so create()
    // must receive book, then account.
    return provideGetBookPhonemeConfirmTestUseCase(module, (BookRepository) repProvider.get(),
        (AccountRepository) accountRepProvider.get());
  }

  public static UseCaseModule_ProvideGetBookPhonemeConfirmTestUseCaseFactory create(UseCaseModule module,
      f_2 repProvider, f_2 accountRepProvider) {
    return new UseCaseModule_ProvideGetBookPhonemeConfirmTestUseCaseFactory(module, repProvider, accountRepProvider);
  }

  public static GetBookPhonemeConfirmTestUseCase provideGetBookPhonemeConfirmTestUseCase(UseCaseModule module,
      BookRepository bookRepository, AccountRepository accountRepository) {
    // Usable without a factory instance.
    return (GetBookPhonemeConfirmTestUseCase) e_2.d(
        module.provideGetBookPhonemeConfirmTestUseCase(bookRepository, accountRepository));
  }
}
