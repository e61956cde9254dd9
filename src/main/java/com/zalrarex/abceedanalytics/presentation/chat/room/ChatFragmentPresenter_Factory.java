package com.zalrarex.abceedanalytics.presentation.chat.room;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.chat.ChatRoomStore;
import com.zalrarex.abceedanalytics.domain.usecase.chat.ChatRoomUseCase;

/**
 * Builds ChatFragmentPresenter by calling its constructor directly. This differs from
 * ChatFragmentModule_ProvideChatFragmentPresenterFactory, which goes through the module.
 */
public final class ChatFragmentPresenter_Factory implements b_2<ChatFragmentPresenter> {
  private final f_2<SyncAccountManageUseCase> accountManageUseCaseProvider;

  private final f_2<ChatRoomUseCase> chatRoomUseCaseProvider;

  private final f_2<ChatRoomStore> storeProvider;

  private ChatFragmentPresenter_Factory(
      f_2<SyncAccountManageUseCase> accountManageUseCaseProvider,
      f_2<ChatRoomUseCase> chatRoomUseCaseProvider, f_2<ChatRoomStore> storeProvider) {
    this.accountManageUseCaseProvider = accountManageUseCaseProvider;
    this.chatRoomUseCaseProvider = chatRoomUseCaseProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public ChatFragmentPresenter get() {
    // Each call returns a new presenter built from fresh provider reads.
    return newInstance(accountManageUseCaseProvider.get(), chatRoomUseCaseProvider.get(), storeProvider.get());
  }

  public static ChatFragmentPresenter_Factory create(
      f_2<SyncAccountManageUseCase> accountManageUseCaseProvider,
      f_2<ChatRoomUseCase> chatRoomUseCaseProvider, f_2<ChatRoomStore> storeProvider) {
    return new ChatFragmentPresenter_Factory(accountManageUseCaseProvider, chatRoomUseCaseProvider, storeProvider);
  }

  /**
   * This lets code that holds the dependencies construct the presenter without a factory.
   */
  public static ChatFragmentPresenter newInstance(SyncAccountManageUseCase accountManageUseCase,
      ChatRoomUseCase chatRoomUseCase, ChatRoomStore store) {
    return new ChatFragmentPresenter(accountManageUseCase, chatRoomUseCase, store);
  }
}
