/*
 * Builds ConversationTaskLessonListUseCaseImpl for Dagger from six providers: a dispatcher, a
 * ConversationLessonListStore, a CompositeDisposable, and the conversation-task, account and
 * record repositories. It follows the lesson-list factory in the same package but takes a task
 * repository in place of the conversation repository and has no user-info store. create stores the
 * providers; get resolves and casts one value from each on every call, and newInstance passes them
 * unchanged to the constructor.
 */
package com.zalrarex.abceedanalytics.domain.usecase.conversation.lesson;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.ConversationTaskRepository;
import com.zalrarex.abceedanalytics.data.repository.RecordRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

public final class ConversationTaskLessonListUseCaseImpl_Factory implements Factory {
  private final Provider dispatcherProvider;

  private final Provider storeProvider;

  /**
   * Whether each use case gets a fresh CompositeDisposable or a shared one depends on this
   * provider's binding, not on the factory.
   */
  private final Provider disposablesProvider;

  private final Provider conversationTaskRepProvider;

  private final Provider accountRepProvider;

  private final Provider recordRepProvider;

  /**
   * Six parameters of one type Provider. Swapping accountRepProvider and recordRepProvider in create
   * still compiles and fails only as a ClassCastException in get().
   */
  private ConversationTaskLessonListUseCaseImpl_Factory(Provider dispatcherProvider,
      Provider storeProvider,
      Provider disposablesProvider,
      Provider conversationTaskRepProvider,
      Provider accountRepProvider,
      Provider recordRepProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
    this.disposablesProvider = disposablesProvider;
    this.conversationTaskRepProvider = conversationTaskRepProvider;
    this.accountRepProvider = accountRepProvider;
    this.recordRepProvider = recordRepProvider;
  }

  /**
   * Nothing is cached: each call creates a new use case and asks all six providers again, in
   * constructor order, and an exception from one stops the rest.
   */
  @Override
  public ConversationTaskLessonListUseCaseImpl get() {
    return newInstance((FluxDispatcher) dispatcherProvider.get(), (ConversationLessonListStore) storeProvider.get(), (CompositeDisposable) disposablesProvider.get(), (ConversationTaskRepository) conversationTaskRepProvider.get(), (AccountRepository) accountRepProvider.get(), (RecordRepository) recordRepProvider.get());
  }

  public static ConversationTaskLessonListUseCaseImpl_Factory create(
      Provider dispatcherProvider,
      Provider storeProvider,
      Provider disposablesProvider,
      Provider conversationTaskRepProvider,
      Provider accountRepProvider,
      Provider recordRepProvider) {
    return new ConversationTaskLessonListUseCaseImpl_Factory(dispatcherProvider, storeProvider, disposablesProvider, conversationTaskRepProvider, accountRepProvider, recordRepProvider);
  }

  /**
   * Builds the use case directly from objects already in hand, without providers or casts.
   */
  public static ConversationTaskLessonListUseCaseImpl newInstance(FluxDispatcher dispatcher,
      ConversationLessonListStore store, CompositeDisposable disposables,
      ConversationTaskRepository conversationTaskRep, AccountRepository accountRep,
      RecordRepository recordRep) {
    return new ConversationTaskLessonListUseCaseImpl(dispatcher, store, disposables, conversationTaskRep, accountRep, recordRep);
  }
}
