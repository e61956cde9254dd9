package com.zalrarex.abceedanalytics.domain.usecase.standaloneFreeTalk;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.ConstantsRepository;
import com.zalrarex.abceedanalytics.data.repository.standaloneFreeTalk.StandaloneFreeTalkRepository;

/**
 * Takes two repositories and nothing else. In every signature here the situation repository comes
 * before the constants one.
 */
public final class StandaloneFreeTalkOriginalSituationCreateUseCaseImpl_Factory implements b_2<StandaloneFreeTalkOriginalSituationCreateUseCaseImpl> {
  private final f_2<StandaloneFreeTalkRepository> repositoryProvider;

  private final f_2<ConstantsRepository> constantsRepositoryProvider;

  private StandaloneFreeTalkOriginalSituationCreateUseCaseImpl_Factory(
      f_2<StandaloneFreeTalkRepository> repositoryProvider,
      f_2<ConstantsRepository> constantsRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.constantsRepositoryProvider = constantsRepositoryProvider;
  }

  @Override
  public StandaloneFreeTalkOriginalSituationCreateUseCaseImpl get() {
    // Both providers are asked on each call, in that order, and each call gives a new use case.
    return newInstance(repositoryProvider.get(), constantsRepositoryProvider.get());
  }

  public static StandaloneFreeTalkOriginalSituationCreateUseCaseImpl_Factory create(
      f_2<StandaloneFreeTalkRepository> repositoryProvider,
      f_2<ConstantsRepository> constantsRepositoryProvider) {
    return new StandaloneFreeTalkOriginalSituationCreateUseCaseImpl_Factory(repositoryProvider, constantsRepositoryProvider);
  }

  /**
   * Keep this order in step with the constructor, since create, get and this method all follow the
   * same sequence.
   */
  public static StandaloneFreeTalkOriginalSituationCreateUseCaseImpl newInstance(
      StandaloneFreeTalkRepository repository, ConstantsRepository constantsRepository) {
    return new StandaloneFreeTalkOriginalSituationCreateUseCaseImpl(repository, constantsRepository);
  }
}
