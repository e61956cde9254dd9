/*
 * Creates ChatFragmentPresenter by calling its constructor directly with a
 * SyncAccountManageUseCase, a ChatRoomUseCase and a ChatRoomStore. get() resolves the three
 * providers in that order on each call and passes the values to newInstance, so every call builds
 * a new presenter. newInstance can also be called on its own when the three dependencies are
 * already at hand.
 */
package com.zalrarex.abceedanalytics.presentation.chat.room;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.chat.ChatRoomStore;
import com.zalrarex.abceedanalytics.domain.usecase.chat.ChatRoomUseCase;

public final class ChatFragmentPresenter_Factory implements Factory<ChatFragmentPresenter> {
  private final Provider<SyncAccountManageUseCase> accountManageUseCaseProvider;

  private final Provider<ChatRoomUseCase> chatRoomUseCaseProvider;

  private final Provider<ChatRoomStore> storeProvider;

  private ChatFragmentPresenter_Factory(
      Provider<SyncAccountManageUseCase> accountManageUseCaseProvider,
      Provider<ChatRoomUseCase> chatRoomUseCaseProvider, Provider<ChatRoomStore> storeProvider) {
    this.accountManageUseCaseProvider = accountManageUseCaseProvider;
    this.chatRoomUseCaseProvider = chatRoomUseCaseProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public ChatFragmentPresenter get() {
    // Providers are resolved on each call, and nothing from an earlier presenter is reused.
    return newInstance(accountManageUseCaseProvider.get(), chatRoomUseCaseProvider.get(), storeProvider.get());
  }

  public static ChatFragmentPresenter_Factory create(
      Provider<SyncAccountManageUseCase> accountManageUseCaseProvider,
      Provider<ChatRoomUseCase> chatRoomUseCaseProvider, Provider<ChatRoomStore> storeProvider) {
    return new ChatFragmentPresenter_Factory(accountManageUseCaseProvider, chatRoomUseCaseProvider, storeProvider);
  }

  public static ChatFragmentPresenter newInstance(SyncAccountManageUseCase accountManageUseCase,
      ChatRoomUseCase chatRoomUseCase, ChatRoomStore store) {
    // Argument order matches the constructor: account-manage use case, then chat room use case,
    // then store.
    return new ChatFragmentPresenter(accountManageUseCase, chatRoomUseCase, store);
  }
}
