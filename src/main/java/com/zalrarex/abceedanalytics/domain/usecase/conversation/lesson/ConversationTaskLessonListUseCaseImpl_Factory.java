package com.zalrarex.abceedanalytics.domain.usecase.conversation.lesson;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.ConversationTaskRepository;
import com.zalrarex.abceedanalytics.data.repository.RecordRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;

import f8.a_2;

/**
 * Differs from the lesson-list factory by taking ConversationTaskRepository in place of
 * ConversationRepository and no ConversationUserInfoStore.
 */
public final class ConversationTaskLessonListUseCaseImpl_Factory implements b_2 {
  private final f_2 dispatcherProvider;

  private final f_2 storeProvider;

  private final f_2 disposablesProvider;

  private final f_2 conversationTaskRepProvider;

  private final f_2 accountRepProvider;

  private final f_2 recordRepProvider;

  /**
   * Six parameters of one type f_2. Swapping accountRepProvider and recordRepProvider in create
   * still compiles and fails only as a ClassCastException in get().
   */
  private ConversationTaskLessonListUseCaseImpl_Factory(f_2 dispatcherProvider,
      f_2 storeProvider,
      f_2 disposablesProvider,
      f_2 conversationTaskRepProvider,
      f_2 accountRepProvider,
      f_2 recordRepProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
    this.disposablesProvider = disposablesProvider;
    this.conversationTaskRepProvider = conversationTaskRepProvider;
    this.accountRepProvider = accountRepProvider;
    this.recordRepProvider = recordRepProvider;
  }

  @Override
  public ConversationTaskLessonListUseCaseImpl get() {
    // Builds a fresh instance per call, asking providers in argument order. Null results are
    // passed through unchecked.
    return newInstance((FluxDispatcher) dispatcherProvider.get(), (ConversationLessonListStore) storeProvider.get(), (a_2) disposablesProvider.get(), (ConversationTaskRepository) conversationTaskRepProvider.get(), (AccountRepository) accountRepProvider.get(), (RecordRepository) recordRepProvider.get());
  }

  public static ConversationTaskLessonListUseCaseImpl_Factory create(
      f_2 dispatcherProvider,
      f_2 storeProvider,
      f_2 disposablesProvider,
      f_2 conversationTaskRepProvider,
      f_2 accountRepProvider,
      f_2 recordRepProvider) {
    return new ConversationTaskLessonListUseCaseImpl_Factory(dispatcherProvider, storeProvider, disposablesProvider, conversationTaskRepProvider, accountRepProvider, recordRepProvider);
  }

  /**
   * Skips the providers. Callers supply each dependency directly, in constructor order.
   */
  public static ConversationTaskLessonListUseCaseImpl newInstance(FluxDispatcher dispatcher,
      ConversationLessonListStore store, a_2 disposables,
      ConversationTaskRepository conversationTaskRep, AccountRepository accountRep,
      RecordRepository recordRep) {
    return new ConversationTaskLessonListUseCaseImpl(dispatcher, store, disposables, conversationTaskRep, accountRep, recordRep);
  }
}
