package com.zalrarex.abceedanalytics.di;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.domain.usecase.book.GetBookDetailUseCase;

/**
 * Each get() returns the module's GetBookDetailUseCase for a freshly fetched BookRepository. No
 * instance is kept.
 */
public final class UseCaseModule_ProvideGetBookDetailUseCaseFactory implements b_2 {
  private final UseCaseModule module;

  private final f_2 bookRepProvider;

  private UseCaseModule_ProvideGetBookDetailUseCaseFactory(UseCaseModule module,
      f_2 bookRepProvider) {
    this.module = module;
    this.bookRepProvider = bookRepProvider;
  }

  @Override
  public GetBookDetailUseCase get() {
    // Fails with ClassCastException if bookRepProvider yields anything but a BookRepository.
    return provideGetBookDetailUseCase(module, (BookRepository) bookRepProvider.get());
  }

  public static UseCaseModule_ProvideGetBookDetailUseCaseFactory create(UseCaseModule module,
      f_2 bookRepProvider) {
    return new UseCaseModule_ProvideGetBookDetailUseCaseFactory(module, bookRepProvider);
  }

  public static GetBookDetailUseCase provideGetBookDetailUseCase(UseCaseModule module,
      BookRepository repository) {
    return (GetBookDetailUseCase) e_2.d(module.provideGetBookDetailUseCase(repository));
  }
}
