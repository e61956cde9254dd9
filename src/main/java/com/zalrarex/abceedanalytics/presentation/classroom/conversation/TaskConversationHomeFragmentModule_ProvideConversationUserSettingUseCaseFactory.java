/*
 * Dagger factory that yields a ConversationUserSettingUseCase from
 * TaskConversationHomeFragmentModule. On each get() it calls its four raw providers in order:
 * dispatcher, conversation repository, operation-log use case, then settings store. It casts each
 * value and passes them, with the module, to the static provide method. That method returns the
 * module's result only if it is non-null.
 */
package com.zalrarex.abceedanalytics.presentation.classroom.conversation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.ConversationRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.OperationLogUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationUserSettingStore;
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationUserSettingUseCase;

public final class TaskConversationHomeFragmentModule_ProvideConversationUserSettingUseCaseFactory implements Factory {
  /**
   * The module's provide method is invoked anew on each get(); this class keeps no built instance.
   */
  private final TaskConversationHomeFragmentModule module;

  /**
   * The providers are raw, so a value of the wrong type only surfaces as a ClassCastException
   * inside get().
   */
  private final Provider dispatcherProvider;

  private final Provider conversationRepProvider;

  private final Provider opLogUseCaseProvider;

  private final Provider storeProvider;

  /**
   * Private; create() is the only way to obtain a factory.
   */
  private TaskConversationHomeFragmentModule_ProvideConversationUserSettingUseCaseFactory(
      TaskConversationHomeFragmentModule module, Provider dispatcherProvider,
      Provider conversationRepProvider,
      Provider opLogUseCaseProvider,
      Provider storeProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.conversationRepProvider = conversationRepProvider;
    this.opLogUseCaseProvider = opLogUseCaseProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public ConversationUserSettingUseCase get() {
    // The casts follow the static method's parameter order, so reordering providers here would
    // break the call.
    return provideConversationUserSettingUseCase(module, (FluxDispatcher) dispatcherProvider.get(), (ConversationRepository) conversationRepProvider.get(), (OperationLogUseCase) opLogUseCaseProvider.get(), (ConversationUserSettingStore) storeProvider.get());
  }

  public static TaskConversationHomeFragmentModule_ProvideConversationUserSettingUseCaseFactory create(
      TaskConversationHomeFragmentModule module, Provider dispatcherProvider,
      Provider conversationRepProvider,
      Provider opLogUseCaseProvider,
      Provider storeProvider) {
    return new TaskConversationHomeFragmentModule_ProvideConversationUserSettingUseCaseFactory(module, dispatcherProvider, conversationRepProvider, opLogUseCaseProvider, storeProvider);
  }

  /**
   * Usable without a factory instance; Preconditions.d is applied to the module result before the cast.
   */
  public static ConversationUserSettingUseCase provideConversationUserSettingUseCase(
      TaskConversationHomeFragmentModule instance, FluxDispatcher dispatcher,
      ConversationRepository conversationRepository, OperationLogUseCase oluc,
      ConversationUserSettingStore store) {
    // When the module returns null, this line throws NullPointerException instead of handing null
    // onward.
    return (ConversationUserSettingUseCase) Preconditions.checkNotNullFromProvides(instance.provideConversationUserSettingUseCase(dispatcher, conversationRepository, oluc, store));
  }
}
