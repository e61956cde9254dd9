/*
 * Builds AiCorrectionExplanationViewModel instances for Dagger. create wraps a provider of the
 * explanation use case, and each get pulls a use case from that provider and passes it to
 * newInstance, which calls the view model constructor.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.aiExplanation;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.generateQuestion.AiCorrectionExplanationUseCase;

public final class AiCorrectionExplanationViewModel_Factory implements Factory<AiCorrectionExplanationViewModel> {
  private final Provider<AiCorrectionExplanationUseCase> explanationUseCaseProvider;

  private AiCorrectionExplanationViewModel_Factory(
      Provider<AiCorrectionExplanationUseCase> explanationUseCaseProvider) {
    this.explanationUseCaseProvider = explanationUseCaseProvider;
  }

  @Override
  public AiCorrectionExplanationViewModel get() {
    // The provider is read again on every call, so each get returns a new view model; whether the
    // use case itself is shared depends on how its provider is scoped.
    return newInstance(explanationUseCaseProvider.get());
  }

  public static AiCorrectionExplanationViewModel_Factory create(
      Provider<AiCorrectionExplanationUseCase> explanationUseCaseProvider) {
    return new AiCorrectionExplanationViewModel_Factory(explanationUseCaseProvider);
  }

  public static AiCorrectionExplanationViewModel newInstance(
      AiCorrectionExplanationUseCase explanationUseCase) {
    return new AiCorrectionExplanationViewModel(explanationUseCase);
  }
}
