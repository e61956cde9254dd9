package com.zalrarex.abceedanalytics.di;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.ConstantsRepository;
import com.zalrarex.abceedanalytics.data.repository.standaloneFreeTalk.StandaloneFreeTalkRepository;
import com.zalrarex.abceedanalytics.domain.usecase.standaloneFreeTalk.StandaloneFreeTalkOriginalSituationCreateUseCase;

/**
 * Supplies a StandaloneFreeTalkOriginalSituationCreateUseCase, which needs both the free-talk
 * repository and the ConstantsRepository.
 */
public final class UseCaseModule_ProvideStandaloneFreeTalkOriginalSituationCreateUseCaseFactory implements b_2 {
  private final UseCaseModule module;

  private final f_2 repositoryProvider;

  private final f_2 constantsRepositoryProvider;

  private UseCaseModule_ProvideStandaloneFreeTalkOriginalSituationCreateUseCaseFactory(
      UseCaseModule module, f_2 repositoryProvider,
      f_2 constantsRepositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.constantsRepositoryProvider = constantsRepositoryProvider;
  }

  @Override
  public StandaloneFreeTalkOriginalSituationCreateUseCase get() {
    // The repository is read before the constants, matching the module method's parameter order.
    // If the providers are mismatched, these casts throw ClassCastException.
    return provideStandaloneFreeTalkOriginalSituationCreateUseCase(module, (StandaloneFreeTalkRepository) repositoryProvider.get(), (ConstantsRepository) constantsRepositoryProvider.get());
  }

  /**
   * Arguments go in the order module, repository provider, constants provider. Both providers have
   * the type f_2, so passing them reversed compiles but fails at the first get().
   */
  public static UseCaseModule_ProvideStandaloneFreeTalkOriginalSituationCreateUseCaseFactory create(
      UseCaseModule module, f_2 repositoryProvider,
      f_2 constantsRepositoryProvider) {
    return new UseCaseModule_ProvideStandaloneFreeTalkOriginalSituationCreateUseCaseFactory(module, repositoryProvider, constantsRepositoryProvider);
  }

  /**
   * This is static, so callers that already hold both repositories can skip the providers.
   */
  public static StandaloneFreeTalkOriginalSituationCreateUseCase provideStandaloneFreeTalkOriginalSituationCreateUseCase(
      UseCaseModule instance, StandaloneFreeTalkRepository repository,
      ConstantsRepository constantsRepository) {
    return (StandaloneFreeTalkOriginalSituationCreateUseCase) e_2.d(instance.provideStandaloneFreeTalkOriginalSituationCreateUseCase(repository, constantsRepository));
  }
}
