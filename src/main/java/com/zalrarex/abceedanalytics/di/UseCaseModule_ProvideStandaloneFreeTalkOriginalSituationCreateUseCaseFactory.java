/*
 * Creates a StandaloneFreeTalkOriginalSituationCreateUseCase from a StandaloneFreeTalkRepository
 * and a ConstantsRepository. create() captures the module and both providers. get() reads both
 * providers, casts each value, and passes them in that order to the static provide method, which
 * calls the module and rejects a null result.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.ConstantsRepository;
import com.zalrarex.abceedanalytics.data.repository.standaloneFreeTalk.StandaloneFreeTalkRepository;
import com.zalrarex.abceedanalytics.domain.usecase.standaloneFreeTalk.StandaloneFreeTalkOriginalSituationCreateUseCase;

public final class UseCaseModule_ProvideStandaloneFreeTalkOriginalSituationCreateUseCaseFactory implements Factory {
  private final UseCaseModule module;

  private final Provider repositoryProvider;

  /**
   * Read second in get(), after repositoryProvider. If the repository cast fails first, this
   * provider is never consulted.
   */
  private final Provider constantsRepositoryProvider;

  private UseCaseModule_ProvideStandaloneFreeTalkOriginalSituationCreateUseCaseFactory(
      UseCaseModule module, Provider repositoryProvider,
      Provider constantsRepositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.constantsRepositoryProvider = constantsRepositoryProvider;
  }

  @Override
  public StandaloneFreeTalkOriginalSituationCreateUseCase get() {
    // Both providers are consulted on every call and nothing is stored, so repeated calls make the
    // module build the use case again each time.
    return provideStandaloneFreeTalkOriginalSituationCreateUseCase(module, (StandaloneFreeTalkRepository) repositoryProvider.get(), (ConstantsRepository) constantsRepositoryProvider.get());
  }

  /**
   * Arguments go in the order module, repository provider, constants provider. Both providers have
   * the type Provider, so passing them reversed compiles but fails at the first get().
   */
  public static UseCaseModule_ProvideStandaloneFreeTalkOriginalSituationCreateUseCaseFactory create(
      UseCaseModule module, Provider repositoryProvider,
      Provider constantsRepositoryProvider) {
    return new UseCaseModule_ProvideStandaloneFreeTalkOriginalSituationCreateUseCaseFactory(module, repositoryProvider, constantsRepositoryProvider);
  }

  public static StandaloneFreeTalkOriginalSituationCreateUseCase provideStandaloneFreeTalkOriginalSituationCreateUseCase(
      UseCaseModule instance, StandaloneFreeTalkRepository repository,
      ConstantsRepository constantsRepository) {
    // The arguments reach the module repository first, then constants repository, matching its
    // parameters. A null return throws NullPointerException.
    return (StandaloneFreeTalkOriginalSituationCreateUseCase) Preconditions.checkNotNullFromProvides(instance.provideStandaloneFreeTalkOriginalSituationCreateUseCase(repository, constantsRepository));
  }
}
