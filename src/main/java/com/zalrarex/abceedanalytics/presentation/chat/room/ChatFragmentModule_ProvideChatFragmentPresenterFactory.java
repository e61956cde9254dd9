/*
 * Supplies ChatFragmentPresenter by delegating to ChatFragmentModule.provideChatFragmentPresenter.
 * The factory holds the module and three providers. Each get() call takes one account-manage use
 * case, one chat room use case and one store from those providers and passes them, with the
 * module, to the static provide method. That method rejects a null result.
 */
package com.zalrarex.abceedanalytics.presentation.chat.room;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.chat.ChatRoomStore;
import com.zalrarex.abceedanalytics.domain.usecase.chat.ChatRoomUseCase;

public final class ChatFragmentModule_ProvideChatFragmentPresenterFactory implements Factory<ChatFragmentPresenter> {
  private final ChatFragmentModule module;

  private final Provider<SyncAccountManageUseCase> accountManageUseCaseProvider;

  private final Provider<ChatRoomUseCase> chatRoomUseCaseProvider;

  private final Provider<ChatRoomStore> storeProvider;

  private ChatFragmentModule_ProvideChatFragmentPresenterFactory(ChatFragmentModule module,
      Provider<SyncAccountManageUseCase> accountManageUseCaseProvider,
      Provider<ChatRoomUseCase> chatRoomUseCaseProvider, Provider<ChatRoomStore> storeProvider) {
    this.module = module;
    this.accountManageUseCaseProvider = accountManageUseCaseProvider;
    this.chatRoomUseCaseProvider = chatRoomUseCaseProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public ChatFragmentPresenter get() {
    // Every call asks each provider again. Unscoped providers therefore give each presenter its
    // own dependencies.
    return provideChatFragmentPresenter(module, accountManageUseCaseProvider.get(), chatRoomUseCaseProvider.get(), storeProvider.get());
  }

  /**
   * Public entry point in place of the private constructor. It only stores its arguments and calls
   * no provider.
   */
  public static ChatFragmentModule_ProvideChatFragmentPresenterFactory create(
      ChatFragmentModule module, Provider<SyncAccountManageUseCase> accountManageUseCaseProvider,
      Provider<ChatRoomUseCase> chatRoomUseCaseProvider, Provider<ChatRoomStore> storeProvider) {
    return new ChatFragmentModule_ProvideChatFragmentPresenterFactory(module, accountManageUseCaseProvider, chatRoomUseCaseProvider, storeProvider);
  }

  public static ChatFragmentPresenter provideChatFragmentPresenter(ChatFragmentModule instance,
      SyncAccountManageUseCase accountManageUseCase, ChatRoomUseCase chatRoomUseCase,
      ChatRoomStore store) {
    // checkNotNullFromProvides throws if the module method returns null, so a null presenter is
    // never handed out.
    return Preconditions.checkNotNullFromProvides(instance.provideChatFragmentPresenter(accountManageUseCase, chatRoomUseCase, store));
  }
}
