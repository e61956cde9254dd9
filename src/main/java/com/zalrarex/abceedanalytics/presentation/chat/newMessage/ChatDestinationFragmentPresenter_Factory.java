/*
 * Builds ChatDestinationFragmentPresenter directly through its constructor, with no module
 * involved. get() asks four providers for a start chat room use case, an account manage use case,
 * a find destinations use case and a use-case handler. It passes them to newInstance, which calls
 * the constructor in that same order. create is the public entry point, since the constructor is
 * private.
 */
package com.zalrarex.abceedanalytics.presentation.chat.newMessage;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.chat.FindChatDestinationsUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.chat.StartChatRoomUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler;

public final class ChatDestinationFragmentPresenter_Factory implements Factory<ChatDestinationFragmentPresenter> {
  private final Provider<StartChatRoomUseCase> startChatRoomUseCaseProvider;

  private final Provider<SyncAccountManageUseCase> accountManageUseCaseProvider;

  private final Provider<FindChatDestinationsUseCase> findChatDestinationsUseCaseProvider;

  private final Provider<UseCaseHandler> mUseCaseHandlerProvider;

  private ChatDestinationFragmentPresenter_Factory(
      Provider<StartChatRoomUseCase> startChatRoomUseCaseProvider,
      Provider<SyncAccountManageUseCase> accountManageUseCaseProvider,
      Provider<FindChatDestinationsUseCase> findChatDestinationsUseCaseProvider,
      Provider<UseCaseHandler> mUseCaseHandlerProvider) {
    this.startChatRoomUseCaseProvider = startChatRoomUseCaseProvider;
    this.accountManageUseCaseProvider = accountManageUseCaseProvider;
    this.findChatDestinationsUseCaseProvider = findChatDestinationsUseCaseProvider;
    this.mUseCaseHandlerProvider = mUseCaseHandlerProvider;
  }

  @Override
  public ChatDestinationFragmentPresenter get() {
    // A new presenter is constructed on every call; the four values are fetched fresh from the
    // providers each time.
    return newInstance(startChatRoomUseCaseProvider.get(), accountManageUseCaseProvider.get(), findChatDestinationsUseCaseProvider.get(), mUseCaseHandlerProvider.get());
  }

  public static ChatDestinationFragmentPresenter_Factory create(
      Provider<StartChatRoomUseCase> startChatRoomUseCaseProvider,
      Provider<SyncAccountManageUseCase> accountManageUseCaseProvider,
      Provider<FindChatDestinationsUseCase> findChatDestinationsUseCaseProvider,
      Provider<UseCaseHandler> mUseCaseHandlerProvider) {
    return new ChatDestinationFragmentPresenter_Factory(startChatRoomUseCaseProvider, accountManageUseCaseProvider, findChatDestinationsUseCaseProvider, mUseCaseHandlerProvider);
  }

  /**
   * The parameter order mirrors the presenter constructor, starting with the start chat room use
   * case, unlike the module-based factory, which starts with account manage; keep the two in step
   * when the constructor changes.
   */
  public static ChatDestinationFragmentPresenter newInstance(
      StartChatRoomUseCase startChatRoomUseCase, SyncAccountManageUseCase accountManageUseCase,
      FindChatDestinationsUseCase findChatDestinationsUseCase, UseCaseHandler mUseCaseHandler) {
    // No null check is needed here because a constructor call cannot yield null.
    return new ChatDestinationFragmentPresenter(startChatRoomUseCase, accountManageUseCase, findChatDestinationsUseCase, mUseCaseHandler);
  }
}
