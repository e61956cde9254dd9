package com.zalrarex.abceedanalytics.presentation.conversation.lesson;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.ConversationRepository;
import com.zalrarex.abceedanalytics.data.repository.RecordRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationUserInfoStore;
import com.zalrarex.abceedanalytics.domain.usecase.conversation.lesson.ConversationLessonListStore;
import com.zalrarex.abceedanalytics.domain.usecase.conversation.lesson.ConversationLessonListUseCase;

import f8.a_2;

/**
 * Each get() reads all seven dependencies from their stored sources and passes them to the module.
 * Nothing is cached here.
 */
public final class ConversationLessonListFragmentModule_ProvideConversationLessonListUseCaseFactory implements b_2 {
  private final ConversationLessonListFragmentModule module;

  private final f_2 dispatcherProvider;

  private final f_2 storeProvider;

  private final f_2 userStoreProvider;

  private final f_2 disposablesProvider;

  private final f_2 accountRepProvider;

  private final f_2 conversationRepProvider;

  private final f_2 recordRepProvider;

  private ConversationLessonListFragmentModule_ProvideConversationLessonListUseCaseFactory(
      ConversationLessonListFragmentModule module, f_2 dispatcherProvider,
      f_2 storeProvider,
      f_2 userStoreProvider,
      f_2 disposablesProvider,
      f_2 accountRepProvider,
      f_2 conversationRepProvider,
      f_2 recordRepProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
    this.userStoreProvider = userStoreProvider;
    this.disposablesProvider = disposablesProvider;
    this.accountRepProvider = accountRepProvider;
    this.conversationRepProvider = conversationRepProvider;
    this.recordRepProvider = recordRepProvider;
  }

  @Override
  public ConversationLessonListUseCase get() {
    // The argument order must match provideConversationLessonListUseCase: dispatcher, store, user
    // store, disposables, then the account, conversation and record repositories. A source
    // yielding another type fails here with ClassCastException.
    return provideConversationLessonListUseCase(module, (FluxDispatcher) dispatcherProvider.get(), (ConversationLessonListStore) storeProvider.get(), (ConversationUserInfoStore) userStoreProvider.get(), (a_2) disposablesProvider.get(), (AccountRepository) accountRepProvider.get(), (ConversationRepository) conversationRepProvider.get(), (RecordRepository) recordRepProvider.get());
  }

  /**
   * All seven sources share one type, so swapping two of them here or in the constructor still
   * compiles but wires the wrong object.
   */
  public static ConversationLessonListFragmentModule_ProvideConversationLessonListUseCaseFactory create(
      ConversationLessonListFragmentModule module, f_2 dispatcherProvider,
      f_2 storeProvider,
      f_2 userStoreProvider,
      f_2 disposablesProvider,
      f_2 accountRepProvider,
      f_2 conversationRepProvider,
      f_2 recordRepProvider) {
    return new ConversationLessonListFragmentModule_ProvideConversationLessonListUseCaseFactory(module, dispatcherProvider, storeProvider, userStoreProvider, disposablesProvider, accountRepProvider, conversationRepProvider, recordRepProvider);
  }

  /**
   * Callable without a factory instance. It forwards the arguments to the module unchanged.
   */
  public static ConversationLessonListUseCase provideConversationLessonListUseCase(
      ConversationLessonListFragmentModule module, FluxDispatcher dispatcher,
      ConversationLessonListStore store, ConversationUserInfoStore userStore,
      a_2 disposables, AccountRepository accountRep,
      ConversationRepository conversationRep, RecordRepository recordRep) {
    return (ConversationLessonListUseCase) e_2.d(module.provideConversationLessonListUseCase(dispatcher, store, userStore, disposables, accountRep, conversationRep, recordRep));
  }
}
