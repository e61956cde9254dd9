/*
 * Supplies ConversationStudyMeasureUseCase objects to Dagger from a FluxDispatcher provider and a
 * StudyTimeUseCase provider. get resolves both, dispatcher first, and newInstance passes them to
 * the constructor in that order; create is the only way to obtain the factory.
 */
package com.zalrarex.abceedanalytics.domain.usecase.conversation;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.book.StudyTimeUseCase;

public final class ConversationStudyMeasureUseCase_Factory implements Factory<ConversationStudyMeasureUseCase> {
  private final Provider<FluxDispatcher> dispatcherProvider;

  /**
   * Yields another use case, so its own dependencies are resolved whenever this provider is asked
   * for a value.
   */
  private final Provider<StudyTimeUseCase> studyTimeUseCaseProvider;

  private ConversationStudyMeasureUseCase_Factory(Provider<FluxDispatcher> dispatcherProvider,
      Provider<StudyTimeUseCase> studyTimeUseCaseProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.studyTimeUseCaseProvider = studyTimeUseCaseProvider;
  }

  @Override
  public ConversationStudyMeasureUseCase get() {
    // Each call resolves both providers and builds a new use case; the factory keeps no instance.
    return newInstance(dispatcherProvider.get(), studyTimeUseCaseProvider.get());
  }

  public static ConversationStudyMeasureUseCase_Factory create(
      Provider<FluxDispatcher> dispatcherProvider,
      Provider<StudyTimeUseCase> studyTimeUseCaseProvider) {
    return new ConversationStudyMeasureUseCase_Factory(dispatcherProvider, studyTimeUseCaseProvider);
  }

  /**
   * Builds the use case directly from a resolved dispatcher and study-time use case, bypassing
   * both providers.
   */
  public static ConversationStudyMeasureUseCase newInstance(FluxDispatcher dispatcher,
      StudyTimeUseCase studyTimeUseCase) {
    return new ConversationStudyMeasureUseCase(dispatcher, studyTimeUseCase);
  }
}
