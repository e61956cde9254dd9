/*
 * Provides a GetBookContentsTreeTopUseCase to Dagger. get() reads a BookRepository from the stored
 * provider and passes it to the module's provideGetBookContentsTreeTopUseCase. The result is
 * null-checked before it is returned. The static method lets callers that already hold a
 * repository reach the module directly.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.domain.usecase.book.GetBookContentsTreeTopUseCase;

public final class UseCaseModule_ProvideGetBookContentsTreeTopUseCaseFactory implements Factory {
  private final UseCaseModule module;

  private final Provider bookRepProvider;

  private UseCaseModule_ProvideGetBookContentsTreeTopUseCaseFactory(UseCaseModule module,
      Provider bookRepProvider) {
    this.module = module;
    this.bookRepProvider = bookRepProvider;
  }

  /**
   * Each call re-reads the provider and re-runs the module, so whether instances are shared is
   * decided outside this class.
   */
  @Override
  public GetBookContentsTreeTopUseCase get() {
    return provideGetBookContentsTreeTopUseCase(module, (BookRepository) bookRepProvider.get());
  }

  public static UseCaseModule_ProvideGetBookContentsTreeTopUseCaseFactory create(UseCaseModule module,
      Provider bookRepProvider) {
    return new UseCaseModule_ProvideGetBookContentsTreeTopUseCaseFactory(module, bookRepProvider);
  }

  public static GetBookContentsTreeTopUseCase provideGetBookContentsTreeTopUseCase(UseCaseModule module,
      BookRepository repository) {
    // If the module returns null, a NullPointerException is raised here instead of passing null
    // along.
    return (GetBookContentsTreeTopUseCase) Preconditions.checkNotNullFromProvides(module.provideGetBookContentsTreeTopUseCase(repository));
  }
}
