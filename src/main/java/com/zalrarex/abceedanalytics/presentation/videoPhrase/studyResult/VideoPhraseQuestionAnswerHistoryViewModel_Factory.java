/*
 * Builds VideoPhraseQuestionAnswerHistoryViewModel objects. create keeps one Provider; each get()
 * asks it for a use case and hands that to newInstance, which calls the constructor.
 */
package com.zalrarex.abceedanalytics.presentation.videoPhrase.studyResult;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.videoPhrase.VideoPhraseQuestionAnswerHistoryUseCase;

public final class VideoPhraseQuestionAnswerHistoryViewModel_Factory implements Factory {
  private final Provider useCaseProvider;

  private VideoPhraseQuestionAnswerHistoryViewModel_Factory(
      Provider useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public VideoPhraseQuestionAnswerHistoryViewModel get() {
    // The provider is called again on every get(). Its raw result is cast, so any other type
    // throws ClassCastException.
    return newInstance((VideoPhraseQuestionAnswerHistoryUseCase) useCaseProvider.get());
  }

  public static VideoPhraseQuestionAnswerHistoryViewModel_Factory create(
      Provider useCaseProvider) {
    return new VideoPhraseQuestionAnswerHistoryViewModel_Factory(useCaseProvider);
  }

  /**
   * Lets callers that hold a use case build the ViewModel without a Provider.
   */
  public static VideoPhraseQuestionAnswerHistoryViewModel newInstance(
      VideoPhraseQuestionAnswerHistoryUseCase useCase) {
    return new VideoPhraseQuestionAnswerHistoryViewModel(useCase);
  }
}
