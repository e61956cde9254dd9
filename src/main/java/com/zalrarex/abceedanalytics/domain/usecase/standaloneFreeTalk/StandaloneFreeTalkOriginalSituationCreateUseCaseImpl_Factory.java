/*
 * Supplies StandaloneFreeTalkOriginalSituationCreateUseCaseImpl to Dagger from two providers, one
 * for the free-talk repository and one for the constants repository. create stores them. get()
 * asks each for a value, free-talk repository first, then passes both through newInstance to the
 * constructor. Every get() creates a separate use-case object.
 */
package com.zalrarex.abceedanalytics.domain.usecase.standaloneFreeTalk;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.ConstantsRepository;
import com.zalrarex.abceedanalytics.data.repository.standaloneFreeTalk.StandaloneFreeTalkRepository;

public final class StandaloneFreeTalkOriginalSituationCreateUseCaseImpl_Factory implements Factory<StandaloneFreeTalkOriginalSituationCreateUseCaseImpl> {
  private final Provider<StandaloneFreeTalkRepository> repositoryProvider;

  private final Provider<ConstantsRepository> constantsRepositoryProvider;

  private StandaloneFreeTalkOriginalSituationCreateUseCaseImpl_Factory(
      Provider<StandaloneFreeTalkRepository> repositoryProvider,
      Provider<ConstantsRepository> constantsRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.constantsRepositoryProvider = constantsRepositoryProvider;
  }

  @Override
  public StandaloneFreeTalkOriginalSituationCreateUseCaseImpl get() {
    // Both providers are queried on each call, so whether two use-case objects share a repository
    // depends only on what these providers return.
    return newInstance(repositoryProvider.get(), constantsRepositoryProvider.get());
  }

  public static StandaloneFreeTalkOriginalSituationCreateUseCaseImpl_Factory create(
      Provider<StandaloneFreeTalkRepository> repositoryProvider,
      Provider<ConstantsRepository> constantsRepositoryProvider) {
    return new StandaloneFreeTalkOriginalSituationCreateUseCaseImpl_Factory(repositoryProvider, constantsRepositoryProvider);
  }

  public static StandaloneFreeTalkOriginalSituationCreateUseCaseImpl newInstance(
      StandaloneFreeTalkRepository repository, ConstantsRepository constantsRepository) {
    // Forwards both repositories unchanged, in the same order they were received.
    return new StandaloneFreeTalkOriginalSituationCreateUseCaseImpl(repository, constantsRepository);
  }
}
