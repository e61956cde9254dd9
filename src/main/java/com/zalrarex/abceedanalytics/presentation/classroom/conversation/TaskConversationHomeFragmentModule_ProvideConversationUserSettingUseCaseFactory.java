package com.zalrarex.abceedanalytics.presentation.classroom.conversation;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.ConversationRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.OperationLogUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationUserSettingStore;
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationUserSettingUseCase;

/**
 * Mirrors the lesson-list factory: a private constructor, create as the only entry, and one
 * provider per module argument.
 */
public final class TaskConversationHomeFragmentModule_ProvideConversationUserSettingUseCaseFactory implements b_2 {
  private final TaskConversationHomeFragmentModule module;

  private final f_2 dispatcherProvider;

  private final f_2 conversationRepProvider;

  private final f_2 opLogUseCaseProvider;

  private final f_2 storeProvider;

  private TaskConversationHomeFragmentModule_ProvideConversationUserSettingUseCaseFactory(
      TaskConversationHomeFragmentModule module, f_2 dispatcherProvider,
      f_2 conversationRepProvider,
      f_2 opLogUseCaseProvider,
      f_2 storeProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.conversationRepProvider = conversationRepProvider;
    this.opLogUseCaseProvider = opLogUseCaseProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public ConversationUserSettingUseCase get() {
    // The providers are read afresh on every get. Their order here must follow the module method:
    // dispatcher, repository, operation log use case, then store.
    return provideConversationUserSettingUseCase(module, (FluxDispatcher) dispatcherProvider.get(), (ConversationRepository) conversationRepProvider.get(), (OperationLogUseCase) opLogUseCaseProvider.get(), (ConversationUserSettingStore) storeProvider.get());
  }

  public static TaskConversationHomeFragmentModule_ProvideConversationUserSettingUseCaseFactory create(
      TaskConversationHomeFragmentModule module, f_2 dispatcherProvider,
      f_2 conversationRepProvider,
      f_2 opLogUseCaseProvider,
      f_2 storeProvider) {
    return new TaskConversationHomeFragmentModule_ProvideConversationUserSettingUseCaseFactory(module, dispatcherProvider, conversationRepProvider, opLogUseCaseProvider, storeProvider);
  }

  /**
   * Usable without a factory instance; e_2.d is applied to the module result before the cast.
   */
  public static ConversationUserSettingUseCase provideConversationUserSettingUseCase(
      TaskConversationHomeFragmentModule instance, FluxDispatcher dispatcher,
      ConversationRepository conversationRepository, OperationLogUseCase oluc,
      ConversationUserSettingStore store) {
    return (ConversationUserSettingUseCase) e_2.d(instance.provideConversationUserSettingUseCase(dispatcher, conversationRepository, oluc, store));
  }
}
