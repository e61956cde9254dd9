package com.zalrarex.abceedanalytics.domain.usecase.freewriting;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.freeWriting.FreeWritingAiExplanationRepository;

/**
 * Builds a new FreeWritingAiExplanationUseCaseImpl on each get(). Creating the factory does not
 * read the source.
 */
public final class FreeWritingAiExplanationUseCaseImpl_Factory implements b_2 {
  private final f_2 repositoryProvider;

  private FreeWritingAiExplanationUseCaseImpl_Factory(
      f_2 repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FreeWritingAiExplanationUseCaseImpl get() {
    // The cast throws ClassCastException if the source yields another type.
    return newInstance((FreeWritingAiExplanationRepository) repositoryProvider.get());
  }

  public static FreeWritingAiExplanationUseCaseImpl_Factory create(
      f_2 repositoryProvider) {
    return new FreeWritingAiExplanationUseCaseImpl_Factory(repositoryProvider);
  }

  public static FreeWritingAiExplanationUseCaseImpl newInstance(
      FreeWritingAiExplanationRepository repository) {
    return new FreeWritingAiExplanationUseCaseImpl(repository);
  }
}
