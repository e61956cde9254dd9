package com.zalrarex.abceedanalytics.presentation.chat.room;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.chat.ChatRoomStore;
import com.zalrarex.abceedanalytics.domain.usecase.chat.ChatRoomUseCase;

/**
 * Builds ChatFragmentPresenter through ChatFragmentModule instead of its constructor. Each get()
 * reads all three providers again and calls the module again.
 */
public final class ChatFragmentModule_ProvideChatFragmentPresenterFactory implements b_2<ChatFragmentPresenter> {
  private final ChatFragmentModule module;

  private final f_2<SyncAccountManageUseCase> accountManageUseCaseProvider;

  private final f_2<ChatRoomUseCase> chatRoomUseCaseProvider;

  private final f_2<ChatRoomStore> storeProvider;

  private ChatFragmentModule_ProvideChatFragmentPresenterFactory(ChatFragmentModule module,
      f_2<SyncAccountManageUseCase> accountManageUseCaseProvider,
      f_2<ChatRoomUseCase> chatRoomUseCaseProvider, f_2<ChatRoomStore> storeProvider) {
    this.module = module;
    this.accountManageUseCaseProvider = accountManageUseCaseProvider;
    this.chatRoomUseCaseProvider = chatRoomUseCaseProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public ChatFragmentPresenter get() {
    // The arguments must stay in provideChatFragmentPresenter's order: account use case, chat room
    // use case, then store.
    return provideChatFragmentPresenter(module, accountManageUseCaseProvider.get(), chatRoomUseCaseProvider.get(), storeProvider.get());
  }

  public static ChatFragmentModule_ProvideChatFragmentPresenterFactory create(
      ChatFragmentModule module, f_2<SyncAccountManageUseCase> accountManageUseCaseProvider,
      f_2<ChatRoomUseCase> chatRoomUseCaseProvider, f_2<ChatRoomStore> storeProvider) {
    return new ChatFragmentModule_ProvideChatFragmentPresenterFactory(module, accountManageUseCaseProvider, chatRoomUseCaseProvider, storeProvider);
  }

  /**
   * Static, so code that already holds the three dependencies can reach the module method without
   * a factory instance.
   */
  public static ChatFragmentPresenter provideChatFragmentPresenter(ChatFragmentModule instance,
      SyncAccountManageUseCase accountManageUseCase, ChatRoomUseCase chatRoomUseCase,
      ChatRoomStore store) {
    return e_2.d(instance.provideChatFragmentPresenter(accountManageUseCase, chatRoomUseCase, store));
  }
}
