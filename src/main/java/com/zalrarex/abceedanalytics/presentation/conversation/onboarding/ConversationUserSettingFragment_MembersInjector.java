/*
 * Writes a ConversationUserSettingPresenter and a ConversationUserSettingStore into the fields of
 * ConversationUserSettingFragment. injectMembers resolves the presenter before the store, and each
 * static helper assigns one field directly.
 */
package com.zalrarex.abceedanalytics.presentation.conversation.onboarding;

import dagger.MembersInjector;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationUserSettingStore;

public final class ConversationUserSettingFragment_MembersInjector implements MembersInjector<ConversationUserSettingFragment> {
  private final Provider<ConversationUserSettingPresenter> presenterProvider;

  private final Provider<ConversationUserSettingStore> storeProvider;

  private ConversationUserSettingFragment_MembersInjector(
      Provider<ConversationUserSettingPresenter> presenterProvider,
      Provider<ConversationUserSettingStore> storeProvider) {
    this.presenterProvider = presenterProvider;
    this.storeProvider = storeProvider;
  }

  public static MembersInjector<ConversationUserSettingFragment> create(
      Provider<ConversationUserSettingPresenter> presenterProvider,
      Provider<ConversationUserSettingStore> storeProvider) {
    return new ConversationUserSettingFragment_MembersInjector(presenterProvider, storeProvider);
  }

  @Override
  public void injectMembers(ConversationUserSettingFragment instance) {
    // The presenter is resolved first, and doing so also resolves a store through the use case, so
    // the store bound here may or may not be that same object depending on scope.
    injectPresenter(instance, presenterProvider.get());
    injectStore(instance, storeProvider.get());
  }

  public static void injectPresenter(ConversationUserSettingFragment instance,
      ConversationUserSettingPresenter presenter) {
    // Direct field write, so the fragment's presenter field must be visible to this package and
    // not final.
    instance.presenter = presenter;
  }

  public static void injectStore(ConversationUserSettingFragment instance,
      ConversationUserSettingStore store) {
    // Overwrites any store the fragment already held.
    instance.store = store;
  }
}
