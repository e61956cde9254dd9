/*
 * Builds TalkCafeBugReportViewModel instances from three providers: one for the SavedStateHandle,
 * one for the TalkCafeConversationUseCase and one for the GetUserEmailUseCase. create stores them,
 * and each get call asks all three in order, casts each result and passes them to newInstance.
 * newInstance calls the constructor, so each call yields a new view model.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.bugReport;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.zalrarex.abceedanalytics.domain.usecase.freetalk.GetUserEmailUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.talkCafe.TalkCafeConversationUseCase;

public final class TalkCafeBugReportViewModel_Factory implements Factory {
  /**
   * The raw Provider types are why get must cast, and a provider yielding another type throws
   * ClassCastException there.
   */
  private final Provider savedStateHandleProvider;

  private final Provider conversationUseCaseProvider;

  private final Provider getUserEmailUseCaseProvider;

  private TalkCafeBugReportViewModel_Factory(
      Provider savedStateHandleProvider,
      Provider conversationUseCaseProvider,
      Provider getUserEmailUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.conversationUseCaseProvider = conversationUseCaseProvider;
    this.getUserEmailUseCaseProvider = getUserEmailUseCaseProvider;
  }

  @Override
  public TalkCafeBugReportViewModel get() {
    return newInstance((SavedStateHandle) savedStateHandleProvider.get(), (TalkCafeConversationUseCase) conversationUseCaseProvider.get(), (GetUserEmailUseCase) getUserEmailUseCaseProvider.get());
  }

  public static TalkCafeBugReportViewModel_Factory create(
      Provider savedStateHandleProvider,
      Provider conversationUseCaseProvider,
      Provider getUserEmailUseCaseProvider) {
    return new TalkCafeBugReportViewModel_Factory(savedStateHandleProvider, conversationUseCaseProvider, getUserEmailUseCaseProvider);
  }

  /**
   * Constructs the view model directly from the given dependencies and skips the providers; the
   * argument order matches the constructor.
   */
  public static TalkCafeBugReportViewModel newInstance(SavedStateHandle savedStateHandle,
      TalkCafeConversationUseCase conversationUseCase, GetUserEmailUseCase getUserEmailUseCase) {
    return new TalkCafeBugReportViewModel(savedStateHandle, conversationUseCase, getUserEmailUseCase);
  }
}
