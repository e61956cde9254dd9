/*
 * Produces a StandaloneFreeTalkLearningStartUseCase on every get() call. It fetches a
 * StandaloneFreeTalkRepository from its provider, asks the module to build the use case from it,
 * and null-checks the module's result.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.standaloneFreeTalk.StandaloneFreeTalkRepository;
import com.zalrarex.abceedanalytics.domain.usecase.standaloneFreeTalk.StandaloneFreeTalkLearningStartUseCase;

public final class UseCaseModule_ProvideStandaloneFreeTalkLearningStartUseCaseFactory implements Factory {
  private final UseCaseModule module;

  private final Provider repositoryProvider;

  private UseCaseModule_ProvideStandaloneFreeTalkLearningStartUseCaseFactory(UseCaseModule module,
      Provider repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public StandaloneFreeTalkLearningStartUseCase get() {
    // The provider is read here rather than in create(), so the repository is requested only when
    // a use case is actually needed.
    return provideStandaloneFreeTalkLearningStartUseCase(module, (StandaloneFreeTalkRepository) repositoryProvider.get());
  }

  public static UseCaseModule_ProvideStandaloneFreeTalkLearningStartUseCaseFactory create(
      UseCaseModule module, Provider repositoryProvider) {
    return new UseCaseModule_ProvideStandaloneFreeTalkLearningStartUseCaseFactory(module, repositoryProvider);
  }

  public static StandaloneFreeTalkLearningStartUseCase provideStandaloneFreeTalkLearningStartUseCase(
      UseCaseModule instance, StandaloneFreeTalkRepository repository) {
    // Throws NullPointerException if the module hands back null, rather than returning null to the
    // caller of get().
    return (StandaloneFreeTalkLearningStartUseCase) Preconditions.checkNotNullFromProvides(instance.provideStandaloneFreeTalkLearningStartUseCase(repository));
  }
}
