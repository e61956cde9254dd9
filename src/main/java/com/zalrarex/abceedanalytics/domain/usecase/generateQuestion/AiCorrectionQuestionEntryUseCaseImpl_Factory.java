/*
 * Builds AiCorrectionQuestionEntryUseCaseImpl objects for Dagger from a single
 * GenerateQuestionRepository supplier. create is the only entry point, since the constructor is
 * private. Each get call fetches a repository and constructs a new use case through newInstance.
 */
package com.zalrarex.abceedanalytics.domain.usecase.generateQuestion;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.generateQuestion.GenerateQuestionRepository;

public final class AiCorrectionQuestionEntryUseCaseImpl_Factory implements Factory {
  private final Provider generateQuestionRepositoryProvider;

  private AiCorrectionQuestionEntryUseCaseImpl_Factory(
      Provider generateQuestionRepositoryProvider) {
    this.generateQuestionRepositoryProvider = generateQuestionRepositoryProvider;
  }

  @Override
  public AiCorrectionQuestionEntryUseCaseImpl get() {
    // A supplier yielding anything but a GenerateQuestionRepository fails here with
    // ClassCastException, not when create is called.
    return newInstance((GenerateQuestionRepository) generateQuestionRepositoryProvider.get());
  }

  public static AiCorrectionQuestionEntryUseCaseImpl_Factory create(
      Provider generateQuestionRepositoryProvider) {
    return new AiCorrectionQuestionEntryUseCaseImpl_Factory(generateQuestionRepositoryProvider);
  }

  /**
   * Lets callers build the use case without a Provider, for example with a repository they already
   * hold.
   */
  public static AiCorrectionQuestionEntryUseCaseImpl newInstance(
      GenerateQuestionRepository generateQuestionRepository) {
    return new AiCorrectionQuestionEntryUseCaseImpl(generateQuestionRepository);
  }
}
