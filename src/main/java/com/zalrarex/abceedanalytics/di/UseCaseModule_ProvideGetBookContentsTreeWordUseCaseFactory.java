package com.zalrarex.abceedanalytics.di;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.domain.usecase.book.GetBookContentsTreeWordUseCase;

/**
 * Builds GetBookContentsTreeWordUseCase from a BookRepository fetched again on every get().
 * Nothing is cached here.
 */
public final class UseCaseModule_ProvideGetBookContentsTreeWordUseCaseFactory implements b_2 {
  private final UseCaseModule module;

  private final f_2 bookRepProvider;

  private UseCaseModule_ProvideGetBookContentsTreeWordUseCaseFactory(UseCaseModule module,
      f_2 bookRepProvider) {
    this.module = module;
    this.bookRepProvider = bookRepProvider;
  }

  @Override
  public GetBookContentsTreeWordUseCase get() {
    return provideGetBookContentsTreeWordUseCase(module, (BookRepository) bookRepProvider.get());
  }

  /**
   * Stores the provider unread. A wrong provider shows up only when get() casts its value.
   */
  public static UseCaseModule_ProvideGetBookContentsTreeWordUseCaseFactory create(UseCaseModule module,
      f_2 bookRepProvider) {
    return new UseCaseModule_ProvideGetBookContentsTreeWordUseCaseFactory(module, bookRepProvider);
  }

  public static GetBookContentsTreeWordUseCase provideGetBookContentsTreeWordUseCase(UseCaseModule module,
      BookRepository repository) {
    // A null module throws NullPointerException here.
    return (GetBookContentsTreeWordUseCase) e_2.d(module.provideGetBookContentsTreeWordUseCase(repository));
  }
}
