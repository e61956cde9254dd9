/*
 * Builds TalkCafeHistoryViewModel instances from two providers: a conversation-history use case
 * and a SavedStateHandle. create() captures both providers, and each get() asks them for values in
 * that order and passes the values to newInstance. newInstance calls the constructor directly, so
 * callers that already hold both dependencies can use it without a factory.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.history;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.zalrarex.abceedanalytics.domain.usecase.talkCafe.TalkCafeConversationHistoryUseCase;

public final class TalkCafeHistoryViewModel_Factory implements Factory<TalkCafeHistoryViewModel> {
  private final Provider<TalkCafeConversationHistoryUseCase> historyUseCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private TalkCafeHistoryViewModel_Factory(
      Provider<TalkCafeConversationHistoryUseCase> historyUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.historyUseCaseProvider = historyUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public TalkCafeHistoryViewModel get() {
    // Both providers are queried on every call, so whether instances are shared is decided by the
    // providers, not by this factory.
    return newInstance(historyUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  public static TalkCafeHistoryViewModel_Factory create(
      Provider<TalkCafeConversationHistoryUseCase> historyUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new TalkCafeHistoryViewModel_Factory(historyUseCaseProvider, savedStateHandleProvider);
  }

  public static TalkCafeHistoryViewModel newInstance(TalkCafeConversationHistoryUseCase historyUseCase,
      SavedStateHandle savedStateHandle) {
    return new TalkCafeHistoryViewModel(historyUseCase, savedStateHandle);
  }
}
