/*
 * Creates GetExamDetailUseCase instances by resolving a BookRepository from the provider given to
 * create. The repository goes to UseCaseModule.provideGetExamDetailUseCase via the static method,
 * which also checks for null.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.domain.usecase.book.GetExamDetailUseCase;

public final class UseCaseModule_ProvideGetExamDetailUseCaseFactory implements Factory<GetExamDetailUseCase> {
  private final UseCaseModule module;

  /**
   * Stored as a provider, deferring the repository lookup until get.
   */
  private final Provider<BookRepository> repProvider;

  private UseCaseModule_ProvideGetExamDetailUseCaseFactory(UseCaseModule module,
      Provider<BookRepository> repProvider) {
    this.module = module;
    this.repProvider = repProvider;
  }

  /**
   * Each call resolves the repository afresh and has the module build a new use case, with no
   * caching here.
   */
  @Override
  public GetExamDetailUseCase get() {
    return provideGetExamDetailUseCase(module, repProvider.get());
  }

  public static UseCaseModule_ProvideGetExamDetailUseCaseFactory create(UseCaseModule module,
      Provider<BookRepository> repProvider) {
    return new UseCaseModule_ProvideGetExamDetailUseCaseFactory(module, repProvider);
  }

  /**
   * A null result from the module leads checkNotNullFromProvides to throw NullPointerException.
   */
  public static GetExamDetailUseCase provideGetExamDetailUseCase(UseCaseModule instance,
      BookRepository rep) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetExamDetailUseCase(rep));
  }
}
