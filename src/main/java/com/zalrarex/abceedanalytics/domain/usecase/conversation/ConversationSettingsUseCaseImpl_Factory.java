/*
 * Builds a ConversationSettingsUseCaseImpl for Dagger by resolving one Context provider on each
 * get and passing the result to the constructor.
 */
package com.zalrarex.abceedanalytics.domain.usecase.conversation;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

public final class ConversationSettingsUseCaseImpl_Factory implements Factory<ConversationSettingsUseCaseImpl> {
  private final Provider<Context> contextProvider;

  private ConversationSettingsUseCaseImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ConversationSettingsUseCaseImpl get() {
    // Resolves the Context on each call and returns a newly constructed use case.
    return newInstance(contextProvider.get());
  }

  public static ConversationSettingsUseCaseImpl_Factory create(
      Provider<Context> contextProvider) {
    return new ConversationSettingsUseCaseImpl_Factory(contextProvider);
  }

  public static ConversationSettingsUseCaseImpl newInstance(Context context) {
    return new ConversationSettingsUseCaseImpl(context);
  }
}
