/*
 * Produces a ConversationStudyMeasureUseCase by resolving a dispatcher and a StudyTimeUseCase from
 * their providers and passing both to the activity module. The result of this factory is one of
 * the inputs to the onboarding presenter factory, which asks for a study-measure use case
 * alongside the dispatcher. A null return from the module is rejected with an exception.
 */
package com.zalrarex.abceedanalytics.presentation.conversation.onboarding;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.book.StudyTimeUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationStudyMeasureUseCase;

public final class ConversationOnboardingActivityModule_ProvideConversationStudyMeasureUseCaseFactory implements Factory<ConversationStudyMeasureUseCase> {
  private final ConversationOnboardingActivityModule module;

  /**
   * Dispatcher handed to the use case; the presenter factory asks for the same type, so both can
   * receive one instance if that binding is scoped.
   */
  private final Provider<FluxDispatcher> dispatcherProvider;

  /**
   * Study-time dependency resolved lazily on each get().
   */
  private final Provider<StudyTimeUseCase> studyTimeUseCaseProvider;

  private ConversationOnboardingActivityModule_ProvideConversationStudyMeasureUseCaseFactory(
      ConversationOnboardingActivityModule module, Provider<FluxDispatcher> dispatcherProvider,
      Provider<StudyTimeUseCase> studyTimeUseCaseProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.studyTimeUseCaseProvider = studyTimeUseCaseProvider;
  }

  @Override
  public ConversationStudyMeasureUseCase get() {
    // Resolves the dispatcher first, then the study-time use case, and lets the module build the
    // use case from them.
    return provideConversationStudyMeasureUseCase(module, dispatcherProvider.get(), studyTimeUseCaseProvider.get());
  }

  public static ConversationOnboardingActivityModule_ProvideConversationStudyMeasureUseCaseFactory create(
      ConversationOnboardingActivityModule module, Provider<FluxDispatcher> dispatcherProvider,
      Provider<StudyTimeUseCase> studyTimeUseCaseProvider) {
    return new ConversationOnboardingActivityModule_ProvideConversationStudyMeasureUseCaseFactory(module, dispatcherProvider, studyTimeUseCaseProvider);
  }

  public static ConversationStudyMeasureUseCase provideConversationStudyMeasureUseCase(
      ConversationOnboardingActivityModule instance, FluxDispatcher dispatcher,
      StudyTimeUseCase stuc) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideConversationStudyMeasureUseCase(dispatcher, stuc));
  }
}
