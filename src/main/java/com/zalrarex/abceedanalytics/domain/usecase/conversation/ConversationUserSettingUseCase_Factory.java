/*
 * Builds ConversationUserSettingUseCase instances for Dagger from four providers: a dispatcher,
 * the conversation repository, the operation-log use case and a user-setting store. create just
 * keeps the providers. get pulls one value from each provider on every call, casts it to the
 * parameter type and forwards the values to newInstance, which calls the constructor directly.
 */
package com.zalrarex.abceedanalytics.domain.usecase.conversation;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.ConversationRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.OperationLogUseCase;

public final class ConversationUserSettingUseCase_Factory implements Factory {
  private final Provider dispatcherProvider;

  private final Provider conversationRepProvider;

  private final Provider opLogUseCaseProvider;

  private final Provider storeProvider;

  private ConversationUserSettingUseCase_Factory(Provider dispatcherProvider,
      Provider conversationRepProvider,
      Provider opLogUseCaseProvider,
      Provider storeProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.conversationRepProvider = conversationRepProvider;
    this.opLogUseCaseProvider = opLogUseCaseProvider;
    this.storeProvider = storeProvider;
  }

  /**
   * Each call builds a new use case, and because of the four raw casts, a provider bound to the
   * wrong type fails here rather than when create runs.
   */
  @Override
  public ConversationUserSettingUseCase get() {
    return newInstance((FluxDispatcher) dispatcherProvider.get(), (ConversationRepository) conversationRepProvider.get(), (OperationLogUseCase) opLogUseCaseProvider.get(), (ConversationUserSettingStore) storeProvider.get());
  }

  public static ConversationUserSettingUseCase_Factory create(
      Provider dispatcherProvider,
      Provider conversationRepProvider,
      Provider opLogUseCaseProvider,
      Provider storeProvider) {
    return new ConversationUserSettingUseCase_Factory(dispatcherProvider, conversationRepProvider, opLogUseCaseProvider, storeProvider);
  }

  /**
   * Needs no providers, so it can build the use case from objects already in hand, given in the
   * constructor's argument order.
   */
  public static ConversationUserSettingUseCase newInstance(FluxDispatcher dispatcher,
      ConversationRepository conversationRep, OperationLogUseCase opLogUseCase,
      ConversationUserSettingStore store) {
    return new ConversationUserSettingUseCase(dispatcher, conversationRep, opLogUseCase, store);
  }
}
