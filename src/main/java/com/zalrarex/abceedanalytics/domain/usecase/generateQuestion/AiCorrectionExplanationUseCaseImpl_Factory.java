/*
 * Builds AiCorrectionExplanationUseCaseImpl objects for Dagger from a GenerateQuestionRepository
 * supplier and an AccountRepository supplier. Unlike its neighbours it takes the account
 * repository directly rather than a confirm-access resolver. create wraps the two suppliers, and
 * each get pulls one value from each and constructs a new use case through newInstance.
 */
package com.zalrarex.abceedanalytics.domain.usecase.generateQuestion;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.generateQuestion.GenerateQuestionRepository;

public final class AiCorrectionExplanationUseCaseImpl_Factory implements Factory {
  private final Provider generateQuestionRepositoryProvider;

  private final Provider accountRepositoryProvider;

  private AiCorrectionExplanationUseCaseImpl_Factory(
      Provider generateQuestionRepositoryProvider,
      Provider accountRepositoryProvider) {
    this.generateQuestionRepositoryProvider = generateQuestionRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public AiCorrectionExplanationUseCaseImpl get() {
    // The repository supplier is queried first, then the account supplier; swapped suppliers only
    // show up as a ClassCastException at this cast.
    return newInstance((GenerateQuestionRepository) generateQuestionRepositoryProvider.get(), (AccountRepository) accountRepositoryProvider.get());
  }

  public static AiCorrectionExplanationUseCaseImpl_Factory create(
      Provider generateQuestionRepositoryProvider,
      Provider accountRepositoryProvider) {
    return new AiCorrectionExplanationUseCaseImpl_Factory(generateQuestionRepositoryProvider, accountRepositoryProvider);
  }

  /**
   * Parameter order matches get and the use case constructor: question repository first, account
   * repository second.
   */
  public static AiCorrectionExplanationUseCaseImpl newInstance(
      GenerateQuestionRepository generateQuestionRepository, AccountRepository accountRepository) {
    return new AiCorrectionExplanationUseCaseImpl(generateQuestionRepository, accountRepository);
  }
}
