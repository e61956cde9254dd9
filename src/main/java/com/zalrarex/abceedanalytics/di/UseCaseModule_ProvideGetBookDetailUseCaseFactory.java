/*
 * Supplies a GetBookDetailUseCase to Dagger by taking a BookRepository from the stored provider
 * and passing it to the module's provideGetBookDetailUseCase. create is the only way to construct
 * the factory. The static method gives direct access to the same null-checked module call.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.domain.usecase.book.GetBookDetailUseCase;

public final class UseCaseModule_ProvideGetBookDetailUseCaseFactory implements Factory {
  private final UseCaseModule module;

  private final Provider bookRepProvider;

  private UseCaseModule_ProvideGetBookDetailUseCaseFactory(UseCaseModule module,
      Provider bookRepProvider) {
    this.module = module;
    this.bookRepProvider = bookRepProvider;
  }

  @Override
  public GetBookDetailUseCase get() {
    // Nothing is cached here: every call fetches the repository again and asks the module for a
    // new result.
    return provideGetBookDetailUseCase(module, (BookRepository) bookRepProvider.get());
  }

  public static UseCaseModule_ProvideGetBookDetailUseCaseFactory create(UseCaseModule module,
      Provider bookRepProvider) {
    return new UseCaseModule_ProvideGetBookDetailUseCaseFactory(module, bookRepProvider);
  }

  public static GetBookDetailUseCase provideGetBookDetailUseCase(UseCaseModule module,
      BookRepository repository) {
    // A null from the module turns into a NullPointerException here.
    return (GetBookDetailUseCase) Preconditions.checkNotNullFromProvides(module.provideGetBookDetailUseCase(repository));
  }
}
