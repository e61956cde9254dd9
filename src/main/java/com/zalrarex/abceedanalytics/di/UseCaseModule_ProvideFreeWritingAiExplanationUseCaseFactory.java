package com.zalrarex.abceedanalytics.di;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.freeWriting.FreeWritingAiExplanationRepository;
import com.zalrarex.abceedanalytics.domain.usecase.freewriting.FreeWritingAiExplanationUseCase;

/**
 * Builds FreeWritingAiExplanationUseCase from a FreeWritingAiExplanationRepository. It keeps no
 * instance between calls.
 */
public final class UseCaseModule_ProvideFreeWritingAiExplanationUseCaseFactory implements b_2 {
  private final UseCaseModule module;

  private final f_2 repositoryProvider;

  private UseCaseModule_ProvideFreeWritingAiExplanationUseCaseFactory(UseCaseModule module,
      f_2 repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FreeWritingAiExplanationUseCase get() {
    // The provider is asked on every call. It must yield a FreeWritingAiExplanationRepository, or
    // the cast throws.
    return provideFreeWritingAiExplanationUseCase(module,
        (FreeWritingAiExplanationRepository) repositoryProvider.get());
  }

  public static UseCaseModule_ProvideFreeWritingAiExplanationUseCaseFactory create(
      UseCaseModule module,
      f_2 repositoryProvider) {
    return new UseCaseModule_ProvideFreeWritingAiExplanationUseCaseFactory(module, repositoryProvider);
  }

  /**
   * Usable directly when the repository is already in hand.
   */
  public static FreeWritingAiExplanationUseCase provideFreeWritingAiExplanationUseCase(
      UseCaseModule instance, FreeWritingAiExplanationRepository repository) {
    return (FreeWritingAiExplanationUseCase) e_2.d(instance.provideFreeWritingAiExplanationUseCase(repository));
  }
}
