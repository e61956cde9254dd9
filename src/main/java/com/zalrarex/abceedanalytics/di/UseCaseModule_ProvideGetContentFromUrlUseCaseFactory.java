package com.zalrarex.abceedanalytics.di;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.domain.usecase.contents.GetContentFromUrlUseCase;

/**
 * Builds GetContentFromUrlUseCase from a BookRepository read again on every get(). No instance is
 * kept here.
 */
public final class UseCaseModule_ProvideGetContentFromUrlUseCaseFactory implements b_2 {
  private final UseCaseModule module;

  private final f_2 bookRepProvider;

  private UseCaseModule_ProvideGetContentFromUrlUseCaseFactory(UseCaseModule module,
      f_2 bookRepProvider) {
    this.module = module;
    this.bookRepProvider = bookRepProvider;
  }

  @Override
  public GetContentFromUrlUseCase get() {
    return provideGetContentFromUrlUseCase(module, (BookRepository) bookRepProvider.get());
  }

  public static UseCaseModule_ProvideGetContentFromUrlUseCaseFactory create(UseCaseModule module,
      f_2 bookRepProvider) {
    return new UseCaseModule_ProvideGetContentFromUrlUseCaseFactory(module, bookRepProvider);
  }

  public static GetContentFromUrlUseCase provideGetContentFromUrlUseCase(UseCaseModule module,
      BookRepository repository) {
    // Usable without a factory instance. A null module throws NullPointerException before e_2.d
    // runs.
    return (GetContentFromUrlUseCase) e_2.d(module.provideGetContentFromUrlUseCase(repository));
  }
}
