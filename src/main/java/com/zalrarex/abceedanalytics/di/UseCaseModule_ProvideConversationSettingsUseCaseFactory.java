package com.zalrarex.abceedanalytics.di;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import android.content.Context;

import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationSettingsUseCase;

/**
 * Supplies a ConversationSettingsUseCase built by UseCaseModule from an Android Context rather
 * than a repository.
 */
public final class UseCaseModule_ProvideConversationSettingsUseCaseFactory implements b_2 {
  private final UseCaseModule module;

  private final f_2 contextProvider;

  @Override
  public ConversationSettingsUseCase get() {
    return provideConversationSettingsUseCase(module, (Context) contextProvider.get());
  }

  private UseCaseModule_ProvideConversationSettingsUseCaseFactory(UseCaseModule module,
      f_2 contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static UseCaseModule_ProvideConversationSettingsUseCaseFactory create(UseCaseModule module,
      f_2 contextProvider) {
    return new UseCaseModule_ProvideConversationSettingsUseCaseFactory(module, contextProvider);
  }

  /**
   * Static, so callers with a Context at hand can skip the provider.
   */
  public static ConversationSettingsUseCase provideConversationSettingsUseCase(
      UseCaseModule instance, Context context) {
    return (ConversationSettingsUseCase) e_2.d(instance.provideConversationSettingsUseCase(context));
  }
}
