/*
 * Produces a GetBookContentsTreeWordUseCase for Dagger. On each get() it takes a BookRepository
 * from the provider given to create and passes it to the module's
 * provideGetBookContentsTreeWordUseCase. The static method performs the same module call and null
 * check without needing the provider.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.domain.usecase.book.GetBookContentsTreeWordUseCase;

public final class UseCaseModule_ProvideGetBookContentsTreeWordUseCaseFactory implements Factory {
  private final UseCaseModule module;

  /**
   * Raw Provider; the BookRepository type is enforced only by the cast in get(), which throws
   * ClassCastException on a mismatch.
   */
  private final Provider bookRepProvider;

  private UseCaseModule_ProvideGetBookContentsTreeWordUseCaseFactory(UseCaseModule module,
      Provider bookRepProvider) {
    this.module = module;
    this.bookRepProvider = bookRepProvider;
  }

  @Override
  public GetBookContentsTreeWordUseCase get() {
    // The provider is consulted and the module invoked on every call.
    return provideGetBookContentsTreeWordUseCase(module, (BookRepository) bookRepProvider.get());
  }

  public static UseCaseModule_ProvideGetBookContentsTreeWordUseCaseFactory create(UseCaseModule module,
      Provider bookRepProvider) {
    return new UseCaseModule_ProvideGetBookContentsTreeWordUseCaseFactory(module, bookRepProvider);
  }

  public static GetBookContentsTreeWordUseCase provideGetBookContentsTreeWordUseCase(UseCaseModule module,
      BookRepository repository) {
    // Throws NullPointerException when the module yields null.
    return (GetBookContentsTreeWordUseCase) Preconditions.checkNotNullFromProvides(module.provideGetBookContentsTreeWordUseCase(repository));
  }
}
