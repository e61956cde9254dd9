/*
 * Builds ChatRoomUseCase through ChatFragmentModule.provideChatRoomUseCase from four repositories
 * and a ChatRoomStore. create only stores the module and the five providers without calling any of
 * them. get() resolves each provider once, in the order account, chat, AWS, clipboard, store, and
 * hands the results to the static method. That method refuses a null use case.
 */
package com.zalrarex.abceedanalytics.presentation.chat.room;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AWSRepository;
import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.ChatRepository;
import com.zalrarex.abceedanalytics.data.repository.ClipboardRepository;
import com.zalrarex.abceedanalytics.domain.usecase.chat.ChatRoomStore;
import com.zalrarex.abceedanalytics.domain.usecase.chat.ChatRoomUseCase;

public final class ChatFragmentModule_ProvideChatRoomUseCaseFactory implements Factory<ChatRoomUseCase> {
  private final ChatFragmentModule module;

  private final Provider<AccountRepository> accountRepProvider;

  private final Provider<ChatRepository> chatRepProvider;

  private final Provider<AWSRepository> awsRepProvider;

  private final Provider<ClipboardRepository> clipboardRepProvider;

  /**
   * A ChatRoomStore is also passed to the presenter factories. Whether both receive the same
   * instance depends on how this provider is scoped, not on this class.
   */
  private final Provider<ChatRoomStore> storeProvider;

  private ChatFragmentModule_ProvideChatRoomUseCaseFactory(ChatFragmentModule module,
      Provider<AccountRepository> accountRepProvider, Provider<ChatRepository> chatRepProvider,
      Provider<AWSRepository> awsRepProvider, Provider<ClipboardRepository> clipboardRepProvider,
      Provider<ChatRoomStore> storeProvider) {
    this.module = module;
    this.accountRepProvider = accountRepProvider;
    this.chatRepProvider = chatRepProvider;
    this.awsRepProvider = awsRepProvider;
    this.clipboardRepProvider = clipboardRepProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public ChatRoomUseCase get() {
    // Nothing is cached here. Repeated get() calls resolve all five providers again and may create
    // new repositories if those providers are unscoped.
    return provideChatRoomUseCase(module, accountRepProvider.get(), chatRepProvider.get(), awsRepProvider.get(), clipboardRepProvider.get(), storeProvider.get());
  }

  public static ChatFragmentModule_ProvideChatRoomUseCaseFactory create(ChatFragmentModule module,
      Provider<AccountRepository> accountRepProvider, Provider<ChatRepository> chatRepProvider,
      Provider<AWSRepository> awsRepProvider, Provider<ClipboardRepository> clipboardRepProvider,
      Provider<ChatRoomStore> storeProvider) {
    return new ChatFragmentModule_ProvideChatRoomUseCaseFactory(module, accountRepProvider, chatRepProvider, awsRepProvider, clipboardRepProvider, storeProvider);
  }

  public static ChatRoomUseCase provideChatRoomUseCase(ChatFragmentModule instance,
      AccountRepository accountRep, ChatRepository chatRep, AWSRepository awsRep,
      ClipboardRepository clipboardRep, ChatRoomStore store) {
    // Throws through checkNotNullFromProvides when the module returns null instead of a use case.
    return Preconditions.checkNotNullFromProvides(instance.provideChatRoomUseCase(accountRep, chatRep, awsRep, clipboardRep, store));
  }
}
