package com.zalrarex.abceedanalytics.presentation.chat.room;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AWSRepository;
import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.ChatRepository;
import com.zalrarex.abceedanalytics.data.repository.ClipboardRepository;
import com.zalrarex.abceedanalytics.domain.usecase.chat.ChatRoomStore;
import com.zalrarex.abceedanalytics.domain.usecase.chat.ChatRoomUseCase;

/**
 * Supplies ChatRoomUseCase from ChatFragmentModule. Every get() resolves all five providers before
 * the module is called, so a failing provider stops the use case from being built.
 */
public final class ChatFragmentModule_ProvideChatRoomUseCaseFactory implements b_2<ChatRoomUseCase> {
  private final ChatFragmentModule module;

  private final f_2<AccountRepository> accountRepProvider;

  private final f_2<ChatRepository> chatRepProvider;

  private final f_2<AWSRepository> awsRepProvider;

  private final f_2<ClipboardRepository> clipboardRepProvider;

  private final f_2<ChatRoomStore> storeProvider;

  private ChatFragmentModule_ProvideChatRoomUseCaseFactory(ChatFragmentModule module,
      f_2<AccountRepository> accountRepProvider, f_2<ChatRepository> chatRepProvider,
      f_2<AWSRepository> awsRepProvider, f_2<ClipboardRepository> clipboardRepProvider,
      f_2<ChatRoomStore> storeProvider) {
    this.module = module;
    this.accountRepProvider = accountRepProvider;
    this.chatRepProvider = chatRepProvider;
    this.awsRepProvider = awsRepProvider;
    this.clipboardRepProvider = clipboardRepProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public ChatRoomUseCase get() {
    // The arguments must follow provideChatRoomUseCase's order: account, chat, AWS and clipboard
    // repositories, then the store.
    return provideChatRoomUseCase(module, accountRepProvider.get(), chatRepProvider.get(), awsRepProvider.get(), clipboardRepProvider.get(), storeProvider.get());
  }

  /**
   * The constructor is private, so instances are made only through create.
   */
  public static ChatFragmentModule_ProvideChatRoomUseCaseFactory create(ChatFragmentModule module,
      f_2<AccountRepository> accountRepProvider, f_2<ChatRepository> chatRepProvider,
      f_2<AWSRepository> awsRepProvider, f_2<ClipboardRepository> clipboardRepProvider,
      f_2<ChatRoomStore> storeProvider) {
    return new ChatFragmentModule_ProvideChatRoomUseCaseFactory(module, accountRepProvider, chatRepProvider, awsRepProvider, clipboardRepProvider, storeProvider);
  }

  /**
   * Static, so callers that already hold the dependencies can reach the module method without
   * building a factory.
   */
  public static ChatRoomUseCase provideChatRoomUseCase(ChatFragmentModule instance,
      AccountRepository accountRep, ChatRepository chatRep, AWSRepository awsRep,
      ClipboardRepository clipboardRep, ChatRoomStore store) {
    return e_2.d(instance.provideChatRoomUseCase(accountRep, chatRep, awsRep, clipboardRep, store));
  }
}
