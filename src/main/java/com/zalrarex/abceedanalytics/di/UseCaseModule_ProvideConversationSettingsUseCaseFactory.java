/*
 * Supplies the conversation-settings use case from an Android Context alone. get reads the stored
 * provider, casts its value to Context, and passes it with the module to the static provide
 * method. That method calls the module and throws NullPointerException if the module returns null.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.content.Context;

import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationSettingsUseCase;

public final class UseCaseModule_ProvideConversationSettingsUseCaseFactory implements Factory {
  private final UseCaseModule module;

  /**
   * The provider is raw, so only the cast in get checks that it yields a Context.
   */
  private final Provider contextProvider;

  @Override
  public ConversationSettingsUseCase get() {
    return provideConversationSettingsUseCase(module, (Context) contextProvider.get());
  }

  private UseCaseModule_ProvideConversationSettingsUseCaseFactory(UseCaseModule module,
      Provider contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static UseCaseModule_ProvideConversationSettingsUseCaseFactory create(UseCaseModule module,
      Provider contextProvider) {
    return new UseCaseModule_ProvideConversationSettingsUseCaseFactory(module, contextProvider);
  }

  /**
   * Runs each time get does, so any caching is left to the module and the provider.
   */
  public static ConversationSettingsUseCase provideConversationSettingsUseCase(
      UseCaseModule instance, Context context) {
    return (ConversationSettingsUseCase) Preconditions.checkNotNullFromProvides(instance.provideConversationSettingsUseCase(context));
  }
}
