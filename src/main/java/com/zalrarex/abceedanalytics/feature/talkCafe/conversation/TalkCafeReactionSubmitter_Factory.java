/*
 * Creates TalkCafeReactionSubmitter objects from one TalkCafeConversationUseCase provider. Each
 * get call resolves the provider and passes the result to newInstance, so every call yields a new
 * submitter.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.conversation;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.talkCafe.TalkCafeConversationUseCase;

public final class TalkCafeReactionSubmitter_Factory implements Factory<TalkCafeReactionSubmitter> {
  private final Provider<TalkCafeConversationUseCase> conversationUseCaseProvider;

  /**
   * Private, so instances come only from create.
   */
  private TalkCafeReactionSubmitter_Factory(
      Provider<TalkCafeConversationUseCase> conversationUseCaseProvider) {
    this.conversationUseCaseProvider = conversationUseCaseProvider;
  }

  @Override
  public TalkCafeReactionSubmitter get() {
    return newInstance(conversationUseCaseProvider.get());
  }

  public static TalkCafeReactionSubmitter_Factory create(
      Provider<TalkCafeConversationUseCase> conversationUseCaseProvider) {
    return new TalkCafeReactionSubmitter_Factory(conversationUseCaseProvider);
  }

  /**
   * Calls the constructor directly, for callers that already hold the use case.
   */
  public static TalkCafeReactionSubmitter newInstance(
      TalkCafeConversationUseCase conversationUseCase) {
    return new TalkCafeReactionSubmitter(conversationUseCase);
  }
}
