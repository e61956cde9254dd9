/*
 * Builds GetExamAcquireStatusUseCase for injection from a single dependency. get resolves an
 * AcquireStatusRepository from the provider supplied to create and passes it through the static
 * method to UseCaseModule.provideGetExamAcquireStatusUseCase.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AcquireStatusRepository;
import com.zalrarex.abceedanalytics.domain.usecase.book.GetExamAcquireStatusUseCase;

public final class UseCaseModule_ProvideGetExamAcquireStatusUseCaseFactory implements Factory<GetExamAcquireStatusUseCase> {
  private final UseCaseModule module;

  /**
   * Stored as a provider, so the repository is looked up at get time rather than at construction.
   */
  private final Provider<AcquireStatusRepository> repProvider;

  private UseCaseModule_ProvideGetExamAcquireStatusUseCaseFactory(UseCaseModule module,
      Provider<AcquireStatusRepository> repProvider) {
    this.module = module;
    this.repProvider = repProvider;
  }

  /**
   * Each call re-resolves the repository and asks the module for a new use case; no instance is
   * reused by this class.
   */
  @Override
  public GetExamAcquireStatusUseCase get() {
    return provideGetExamAcquireStatusUseCase(module, repProvider.get());
  }

  public static UseCaseModule_ProvideGetExamAcquireStatusUseCaseFactory create(UseCaseModule module,
      Provider<AcquireStatusRepository> repProvider) {
    return new UseCaseModule_ProvideGetExamAcquireStatusUseCaseFactory(module, repProvider);
  }

  /**
   * Callers holding a repository can use this directly; a null module result raises
   * NullPointerException from checkNotNullFromProvides.
   */
  public static GetExamAcquireStatusUseCase provideGetExamAcquireStatusUseCase(UseCaseModule instance,
      AcquireStatusRepository rep) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetExamAcquireStatusUseCase(rep));
  }
}
