package com.zalrarex.abceedanalytics.domain.usecase.conversation;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.ConversationRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.OperationLogUseCase;

/**
 * Same shape as the other use-case factories, with four providers. The constructor is private, so
 * instances come only from create.
 */
public final class ConversationUserSettingUseCase_Factory implements b_2 {
  private final f_2 dispatcherProvider;

  private final f_2 conversationRepProvider;

  private final f_2 opLogUseCaseProvider;

  private final f_2 storeProvider;

  private ConversationUserSettingUseCase_Factory(f_2 dispatcherProvider,
      f_2 conversationRepProvider,
      f_2 opLogUseCaseProvider,
      f_2 storeProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.conversationRepProvider = conversationRepProvider;
    this.opLogUseCaseProvider = opLogUseCaseProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public ConversationUserSettingUseCase get() {
    // Returns a new ConversationUserSettingUseCase per call. A provider yielding the wrong type
    // throws ClassCastException here, not when create is called.
    return newInstance((FluxDispatcher) dispatcherProvider.get(), (ConversationRepository) conversationRepProvider.get(), (OperationLogUseCase) opLogUseCaseProvider.get(), (ConversationUserSettingStore) storeProvider.get());
  }

  public static ConversationUserSettingUseCase_Factory create(
      f_2 dispatcherProvider,
      f_2 conversationRepProvider,
      f_2 opLogUseCaseProvider,
      f_2 storeProvider) {
    return new ConversationUserSettingUseCase_Factory(dispatcherProvider, conversationRepProvider, opLogUseCaseProvider, storeProvider);
  }

  public static ConversationUserSettingUseCase newInstance(FluxDispatcher dispatcher,
      ConversationRepository conversationRep, OperationLogUseCase opLogUseCase,
      ConversationUserSettingStore store) {
    return new ConversationUserSettingUseCase(dispatcher, conversationRep, opLogUseCase, store);
  }
}
