package com.zalrarex.abceedanalytics.di;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.domain.usecase.book.GetAudioSignedUrlUseCase;

/**
 * Builds GetAudioSignedUrlUseCase from book and account repositories, fetching both again on each
 * get().
 */
public final class UseCaseModule_ProvideGetAudioSignedUrlUseCaseFactory implements b_2 {
  private final UseCaseModule module;

  private final f_2 repProvider;

  private final f_2 accountRepProvider;

  private UseCaseModule_ProvideGetAudioSignedUrlUseCaseFactory(UseCaseModule module,
      f_2 repProvider,
      f_2 accountRepProvider) {
    this.module = module;
    this.repProvider = repProvider;
    this.accountRepProvider = accountRepProvider;
  }

  @Override
  public GetAudioSignedUrlUseCase get() {
    return provideGetAudioSignedUrlUseCase(module, (BookRepository) repProvider.get(),
        (AccountRepository) accountRepProvider.get());
  }

  /**
   * The second argument must supply a BookRepository and the third an AccountRepository, matching
   * the casts in get().
   */
  public static UseCaseModule_ProvideGetAudioSignedUrlUseCaseFactory create(UseCaseModule module,
      f_2 repProvider, f_2 accountRepProvider) {
    return new UseCaseModule_ProvideGetAudioSignedUrlUseCaseFactory(module, repProvider, accountRepProvider);
  }

  /**
   * Static entry point for callers already holding both repositories. No providers are involved.
   */
  public static GetAudioSignedUrlUseCase provideGetAudioSignedUrlUseCase(UseCaseModule module,
      BookRepository bookRepository, AccountRepository accountRepository) {
    return (GetAudioSignedUrlUseCase) e_2.d(
        module.provideGetAudioSignedUrlUseCase(bookRepository, accountRepository));
  }
}
