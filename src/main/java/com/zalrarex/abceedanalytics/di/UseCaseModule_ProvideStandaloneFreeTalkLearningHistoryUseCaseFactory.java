/*
 * Supplies a StandaloneFreeTalkLearningHistoryUseCase from one StandaloneFreeTalkRepository. The
 * constructor is private, so an instance comes from create(). Each get() fetches the repository
 * and routes it through the static provide method to the module.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.standaloneFreeTalk.StandaloneFreeTalkRepository;
import com.zalrarex.abceedanalytics.domain.usecase.standaloneFreeTalk.StandaloneFreeTalkLearningHistoryUseCase;

public final class UseCaseModule_ProvideStandaloneFreeTalkLearningHistoryUseCaseFactory implements Factory {
  private final UseCaseModule module;

  /**
   * Raw Provider whose value is cast to StandaloneFreeTalkRepository in get(). That cast is the
   * only check that it was wired correctly.
   */
  private final Provider repositoryProvider;

  private UseCaseModule_ProvideStandaloneFreeTalkLearningHistoryUseCaseFactory(
      UseCaseModule module, Provider repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public StandaloneFreeTalkLearningHistoryUseCase get() {
    return provideStandaloneFreeTalkLearningHistoryUseCase(module, (StandaloneFreeTalkRepository) repositoryProvider.get());
  }

  public static UseCaseModule_ProvideStandaloneFreeTalkLearningHistoryUseCaseFactory create(
      UseCaseModule module, Provider repositoryProvider) {
    return new UseCaseModule_ProvideStandaloneFreeTalkLearningHistoryUseCaseFactory(module, repositoryProvider);
  }

  /**
   * Usable directly with a repository already in hand. A null return from the module becomes a
   * NullPointerException here.
   */
  public static StandaloneFreeTalkLearningHistoryUseCase provideStandaloneFreeTalkLearningHistoryUseCase(
      UseCaseModule instance, StandaloneFreeTalkRepository repository) {
    return (StandaloneFreeTalkLearningHistoryUseCase) Preconditions.checkNotNullFromProvides(instance.provideStandaloneFreeTalkLearningHistoryUseCase(repository));
  }
}
