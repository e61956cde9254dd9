/*
 * Supplies a FreeWritingAiExplanationUseCase from a FreeWritingAiExplanationRepository. get()
 * pulls the repository from repositoryProvider on each call and passes it through the static
 * provideFreeWritingAiExplanationUseCase to UseCaseModule. No instance is cached in this class.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.freeWriting.FreeWritingAiExplanationRepository;
import com.zalrarex.abceedanalytics.domain.usecase.freewriting.FreeWritingAiExplanationUseCase;

public final class UseCaseModule_ProvideFreeWritingAiExplanationUseCaseFactory implements Factory {
  private final UseCaseModule module;

  /**
   * Must yield a FreeWritingAiExplanationRepository, and the cast in get() is the only check.
   */
  private final Provider repositoryProvider;

  private UseCaseModule_ProvideFreeWritingAiExplanationUseCaseFactory(UseCaseModule module,
      Provider repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FreeWritingAiExplanationUseCase get() {
    // A provider result of any other type throws ClassCastException here, before the module method
    // runs.
    return provideFreeWritingAiExplanationUseCase(module,
        (FreeWritingAiExplanationRepository) repositoryProvider.get());
  }

  public static UseCaseModule_ProvideFreeWritingAiExplanationUseCaseFactory create(
      UseCaseModule module,
      Provider repositoryProvider) {
    return new UseCaseModule_ProvideFreeWritingAiExplanationUseCaseFactory(module, repositoryProvider);
  }

  public static FreeWritingAiExplanationUseCase provideFreeWritingAiExplanationUseCase(
      UseCaseModule instance, FreeWritingAiExplanationRepository repository) {
    // checkNotNullFromProvides throws when the module returns null, and the cast restores the
    // declared return type.
    return (FreeWritingAiExplanationUseCase) Preconditions.checkNotNullFromProvides(instance.provideFreeWritingAiExplanationUseCase(repository));
  }
}
