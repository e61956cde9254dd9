/*
 * Provides a GetContentFromUrlUseCase to Dagger. get() takes a BookRepository from the provider
 * held since create and hands it to the module's provideGetContentFromUrlUseCase. The result
 * passes through a null check. The static method carries the module call and the check together.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.domain.usecase.contents.GetContentFromUrlUseCase;

/**
 * Only create constructs this class, so the module and provider it holds are fixed for its
 * lifetime.
 */
public final class UseCaseModule_ProvideGetContentFromUrlUseCaseFactory implements Factory {
  private final UseCaseModule module;

  private final Provider bookRepProvider;

  private UseCaseModule_ProvideGetContentFromUrlUseCaseFactory(UseCaseModule module,
      Provider bookRepProvider) {
    this.module = module;
    this.bookRepProvider = bookRepProvider;
  }

  @Override
  public GetContentFromUrlUseCase get() {
    // The cast to BookRepository is the only type check on the raw provider. A different object
    // fails here with ClassCastException.
    return provideGetContentFromUrlUseCase(module, (BookRepository) bookRepProvider.get());
  }

  /**
   * Performs no null check on its arguments. A null module or provider shows up later, when get()
   * runs.
   */
  public static UseCaseModule_ProvideGetContentFromUrlUseCaseFactory create(UseCaseModule module,
      Provider bookRepProvider) {
    return new UseCaseModule_ProvideGetContentFromUrlUseCaseFactory(module, bookRepProvider);
  }

  public static GetContentFromUrlUseCase provideGetContentFromUrlUseCase(UseCaseModule module,
      BookRepository repository) {
    // Usable without a factory instance. A null module throws NullPointerException before Preconditions.checkNotNullFromProvides
    // runs.
    return (GetContentFromUrlUseCase) Preconditions.checkNotNullFromProvides(module.provideGetContentFromUrlUseCase(repository));
  }
}
