/*
 * Builds a ChatDestinationFragmentPresenter by delegating to the module's
 * provideChatFragmentPresenter. The factory holds the module and one provider per dependency. Each
 * get() asks every provider for a value, in the order account manage, find destinations, start
 * chat room, use-case handler, and passes them to the static provideChatFragmentPresenter. That
 * method calls the module and rejects a null result with checkNotNullFromProvides, so this factory
 * never hands out null.
 */
package com.zalrarex.abceedanalytics.presentation.chat.newMessage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.chat.FindChatDestinationsUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.chat.StartChatRoomUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler;

public final class ChatDestinationFragmentModule_ProvideChatFragmentPresenterFactory implements Factory<ChatDestinationFragmentPresenter> {
  private final ChatDestinationFragmentModule module;

  private final Provider<SyncAccountManageUseCase> accountManageUseCaseProvider;

  private final Provider<FindChatDestinationsUseCase> findChatDestinationsUseCaseProvider;

  private final Provider<StartChatRoomUseCase> startChatRoomUseCaseProvider;

  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  /**
   * Private, so create is the only way to build the factory.
   */
  private ChatDestinationFragmentModule_ProvideChatFragmentPresenterFactory(
      ChatDestinationFragmentModule module,
      Provider<SyncAccountManageUseCase> accountManageUseCaseProvider,
      Provider<FindChatDestinationsUseCase> findChatDestinationsUseCaseProvider,
      Provider<StartChatRoomUseCase> startChatRoomUseCaseProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider) {
    this.module = module;
    this.accountManageUseCaseProvider = accountManageUseCaseProvider;
    this.findChatDestinationsUseCaseProvider = findChatDestinationsUseCaseProvider;
    this.startChatRoomUseCaseProvider = startChatRoomUseCaseProvider;
    this.useCaseHandlerProvider = useCaseHandlerProvider;
  }

  @Override
  public ChatDestinationFragmentPresenter get() {
    // All four providers are queried on every call, so whether presenters share use cases with
    // other objects depends only on how those providers are scoped.
    return provideChatFragmentPresenter(module, accountManageUseCaseProvider.get(), findChatDestinationsUseCaseProvider.get(), startChatRoomUseCaseProvider.get(), useCaseHandlerProvider.get());
  }

  public static ChatDestinationFragmentModule_ProvideChatFragmentPresenterFactory create(
      ChatDestinationFragmentModule module,
      Provider<SyncAccountManageUseCase> accountManageUseCaseProvider,
      Provider<FindChatDestinationsUseCase> findChatDestinationsUseCaseProvider,
      Provider<StartChatRoomUseCase> startChatRoomUseCaseProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider) {
    // Only stores the module and providers; nothing is fetched until get() is called.
    return new ChatDestinationFragmentModule_ProvideChatFragmentPresenterFactory(module, accountManageUseCaseProvider, findChatDestinationsUseCaseProvider, startChatRoomUseCaseProvider, useCaseHandlerProvider);
  }

  /**
   * Static so callers holding ready values can build a presenter without a factory instance; a
   * null return from the module throws NullPointerException instead of being passed on.
   */
  public static ChatDestinationFragmentPresenter provideChatFragmentPresenter(
      ChatDestinationFragmentModule instance, SyncAccountManageUseCase accountManageUseCase,
      FindChatDestinationsUseCase findChatDestinationsUseCase,
      StartChatRoomUseCase startChatRoomUseCase, UseCaseHandler useCaseHandler) {
    // The argument order matches the module method, account manage first, which differs from the
    // presenter constructor's order.
    return Preconditions.checkNotNullFromProvides(instance.provideChatFragmentPresenter(accountManageUseCase, findChatDestinationsUseCase, startChatRoomUseCase, useCaseHandler));
  }
}
