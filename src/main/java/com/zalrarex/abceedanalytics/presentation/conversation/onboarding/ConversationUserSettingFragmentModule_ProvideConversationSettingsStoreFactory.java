/*
 * Obtains the ConversationUserSettingStore from the user-setting fragment module's no-argument
 * provider method and rejects null. That store is used both by the use-case factory and by the
 * fragment's members injector.
 */
package com.zalrarex.abceedanalytics.presentation.conversation.onboarding;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationUserSettingStore;

public final class ConversationUserSettingFragmentModule_ProvideConversationSettingsStoreFactory implements Factory<ConversationUserSettingStore> {
  private final ConversationUserSettingFragmentModule module;

  private ConversationUserSettingFragmentModule_ProvideConversationSettingsStoreFactory(
      ConversationUserSettingFragmentModule module) {
    this.module = module;
  }

  @Override
  public ConversationUserSettingStore get() {
    // Each call goes back to the module, so the use case and the fragment share one store only if
    // the module or scoping makes them do so.
    return provideConversationSettingsStore(module);
  }

  public static ConversationUserSettingFragmentModule_ProvideConversationSettingsStoreFactory create(
      ConversationUserSettingFragmentModule module) {
    return new ConversationUserSettingFragmentModule_ProvideConversationSettingsStoreFactory(module);
  }

  public static ConversationUserSettingStore provideConversationSettingsStore(
      ConversationUserSettingFragmentModule instance) {
    // A null store causes a NullPointerException here, before it can reach the use case or the
    // fragment.
    return Preconditions.checkNotNullFromProvides(instance.provideConversationSettingsStore());
  }
}
