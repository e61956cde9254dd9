package com.zalrarex.abceedanalytics.domain.usecase.conversation.lesson;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.ConversationRepository;
import com.zalrarex.abceedanalytics.data.repository.RecordRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationUserInfoStore;

import f8.a_2;

/**
 * Both this and the task-lesson factory take a ConversationLessonListStore. This one also needs
 * ConversationUserInfoStore and ConversationRepository.
 */
public final class ConversationLessonListUseCaseImpl_Factory implements b_2 {
  private final f_2 dispatcherProvider;

  private final f_2 storeProvider;

  private final f_2 userStoreProvider;

  private final f_2 disposablesProvider;

  private final f_2 conversationRepProvider;

  private final f_2 accountRepProvider;

  private final f_2 recordRepProvider;

  /**
   * All seven parameters share the type f_2, so ordering errors in create still compile and fail
   * only at the casts in get().
   */
  private ConversationLessonListUseCaseImpl_Factory(f_2 dispatcherProvider,
      f_2 storeProvider,
      f_2 userStoreProvider,
      f_2 disposablesProvider,
      f_2 conversationRepProvider,
      f_2 accountRepProvider,
      f_2 recordRepProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
    this.userStoreProvider = userStoreProvider;
    this.disposablesProvider = disposablesProvider;
    this.conversationRepProvider = conversationRepProvider;
    this.accountRepProvider = accountRepProvider;
    this.recordRepProvider = recordRepProvider;
  }

  @Override
  public ConversationLessonListUseCaseImpl get() {
    // Providers are asked once per call, left to right. Whether the store or disposables are
    // shared between instances depends on what those providers return, not on this factory.
    return newInstance((FluxDispatcher) dispatcherProvider.get(), (ConversationLessonListStore) storeProvider.get(), (ConversationUserInfoStore) userStoreProvider.get(), (a_2) disposablesProvider.get(), (ConversationRepository) conversationRepProvider.get(), (AccountRepository) accountRepProvider.get(), (RecordRepository) recordRepProvider.get());
  }

  public static ConversationLessonListUseCaseImpl_Factory create(
      f_2 dispatcherProvider,
      f_2 storeProvider,
      f_2 userStoreProvider,
      f_2 disposablesProvider,
      f_2 conversationRepProvider,
      f_2 accountRepProvider,
      f_2 recordRepProvider) {
    return new ConversationLessonListUseCaseImpl_Factory(dispatcherProvider, storeProvider, userStoreProvider, disposablesProvider, conversationRepProvider, accountRepProvider, recordRepProvider);
  }

  /**
   * Argument order mirrors the ConversationLessonListUseCaseImpl constructor.
   */
  public static ConversationLessonListUseCaseImpl newInstance(FluxDispatcher dispatcher,
      ConversationLessonListStore store, ConversationUserInfoStore userStore,
      a_2 disposables, ConversationRepository conversationRep,
      AccountRepository accountRep, RecordRepository recordRep) {
    return new ConversationLessonListUseCaseImpl(dispatcher, store, userStore, disposables, conversationRep, accountRep, recordRep);
  }
}
