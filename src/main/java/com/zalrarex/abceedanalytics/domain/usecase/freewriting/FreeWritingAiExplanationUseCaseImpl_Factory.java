/*
 * Supplies FreeWritingAiExplanationUseCaseImpl to Dagger from a single
 * FreeWritingAiExplanationRepository source. create() stores the source, and every get() asks it
 * once and constructs a new use case via newInstance().
 */
package com.zalrarex.abceedanalytics.domain.usecase.freewriting;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.freeWriting.FreeWritingAiExplanationRepository;

public final class FreeWritingAiExplanationUseCaseImpl_Factory implements Factory {
  private final Provider repositoryProvider;

  private FreeWritingAiExplanationUseCaseImpl_Factory(
      Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FreeWritingAiExplanationUseCaseImpl get() {
    return newInstance((FreeWritingAiExplanationRepository) repositoryProvider.get());
  }

  public static FreeWritingAiExplanationUseCaseImpl_Factory create(
      Provider repositoryProvider) {
    return new FreeWritingAiExplanationUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * Takes the repository already typed, so the use case can be built by hand without any Provider.
   */
  public static FreeWritingAiExplanationUseCaseImpl newInstance(
      FreeWritingAiExplanationRepository repository) {
    return new FreeWritingAiExplanationUseCaseImpl(repository);
  }
}
