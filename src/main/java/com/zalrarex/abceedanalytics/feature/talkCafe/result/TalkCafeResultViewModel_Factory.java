/*
 * Builds TalkCafeResultViewModel instances from five providers: the conversation-result use case,
 * the conversation use case, the learning-record navigator, the study-time use case and a
 * SavedStateHandle. create() stores the providers. Each get() asks every provider for a value and
 * passes the five values to newInstance, which calls the view model's constructor with the same
 * parameters in the same order. Because the five parameter types are distinct, passing them in the
 * wrong order fails to compile rather than mixing dependencies.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.result;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.zalrarex.abceedanalytics.domain.IStudyTimeUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.talkCafe.TalkCafeConversationResultUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.talkCafe.TalkCafeConversationUseCase;
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.navigation.FreetalkLearningRecordNavigator;

public final class TalkCafeResultViewModel_Factory implements Factory<TalkCafeResultViewModel> {
  private final Provider<TalkCafeConversationResultUseCase> resultUseCaseProvider;

  private final Provider<TalkCafeConversationUseCase> conversationUseCaseProvider;

  private final Provider<FreetalkLearningRecordNavigator> learningRecordNavigatorProvider;

  private final Provider<IStudyTimeUseCase> studyTimeUseCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private TalkCafeResultViewModel_Factory(
      Provider<TalkCafeConversationResultUseCase> resultUseCaseProvider,
      Provider<TalkCafeConversationUseCase> conversationUseCaseProvider,
      Provider<FreetalkLearningRecordNavigator> learningRecordNavigatorProvider,
      Provider<IStudyTimeUseCase> studyTimeUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.resultUseCaseProvider = resultUseCaseProvider;
    this.conversationUseCaseProvider = conversationUseCaseProvider;
    this.learningRecordNavigatorProvider = learningRecordNavigatorProvider;
    this.studyTimeUseCaseProvider = studyTimeUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public TalkCafeResultViewModel get() {
    // Java evaluates arguments left to right, so on each call the result use case provider is
    // queried first and the SavedStateHandle provider last.
    return newInstance(resultUseCaseProvider.get(), conversationUseCaseProvider.get(), learningRecordNavigatorProvider.get(), studyTimeUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  public static TalkCafeResultViewModel_Factory create(
      Provider<TalkCafeConversationResultUseCase> resultUseCaseProvider,
      Provider<TalkCafeConversationUseCase> conversationUseCaseProvider,
      Provider<FreetalkLearningRecordNavigator> learningRecordNavigatorProvider,
      Provider<IStudyTimeUseCase> studyTimeUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // The providers are stored as given and not called here, so no dependency is built until get()
    // runs.
    return new TalkCafeResultViewModel_Factory(resultUseCaseProvider, conversationUseCaseProvider, learningRecordNavigatorProvider, studyTimeUseCaseProvider, savedStateHandleProvider);
  }

  public static TalkCafeResultViewModel newInstance(TalkCafeConversationResultUseCase resultUseCase,
      TalkCafeConversationUseCase conversationUseCase,
      FreetalkLearningRecordNavigator learningRecordNavigator, IStudyTimeUseCase studyTimeUseCase,
      SavedStateHandle savedStateHandle) {
    // Static, so the view model can be built from ready instances without creating a factory.
    return new TalkCafeResultViewModel(resultUseCase, conversationUseCase, learningRecordNavigator, studyTimeUseCase, savedStateHandle);
  }
}
