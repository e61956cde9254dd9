package com.zalrarex.abceedanalytics.di;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.domain.usecase.book.GetBookContentsTreeTopUseCase;

/**
 * Only needs a BookRepository. Each get() reads bookRepProvider again and returns what the module
 * builds from it.
 */
public final class UseCaseModule_ProvideGetBookContentsTreeTopUseCaseFactory implements b_2 {
  private final UseCaseModule module;

  private final f_2 bookRepProvider;

  private UseCaseModule_ProvideGetBookContentsTreeTopUseCaseFactory(UseCaseModule module,
      f_2 bookRepProvider) {
    this.module = module;
    this.bookRepProvider = bookRepProvider;
  }

  @Override
  public GetBookContentsTreeTopUseCase get() {
    // The cast throws ClassCastException if bookRepProvider yields another type.
    return provideGetBookContentsTreeTopUseCase(module, (BookRepository) bookRepProvider.get());
  }

  public static UseCaseModule_ProvideGetBookContentsTreeTopUseCaseFactory create(UseCaseModule module,
      f_2 bookRepProvider) {
    return new UseCaseModule_ProvideGetBookContentsTreeTopUseCaseFactory(module, bookRepProvider);
  }

  /**
   * Usable without a factory instance when the repository is already at hand.
   */
  public static GetBookContentsTreeTopUseCase provideGetBookContentsTreeTopUseCase(UseCaseModule module,
      BookRepository repository) {
    return (GetBookContentsTreeTopUseCase) e_2.d(module.provideGetBookContentsTreeTopUseCase(repository));
  }
}
