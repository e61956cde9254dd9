/*
 * Builds ConversationLessonListUseCaseImpl for Dagger from seven providers: the dispatcher, a
 * lesson-list store, the conversation user-info store, a CompositeDisposable, and the account,
 * conversation and record repositories. The factory's only state is these providers, fixed when
 * create runs. get reads each provider on every call and passes the cast results to newInstance,
 * which forwards them unchanged to the implementation's constructor.
 */
package com.zalrarex.abceedanalytics.domain.usecase.conversation.lesson;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.ConversationRepository;
import com.zalrarex.abceedanalytics.data.repository.RecordRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationUserInfoStore;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

public final class ConversationLessonListUseCaseImpl_Factory implements Factory {
  private final Provider dispatcherProvider;

  private final Provider storeProvider;

  private final Provider userStoreProvider;

  /**
   * Supplies the CompositeDisposable handed to the use case. Whether each use case gets its own
   * container or shares one depends on how this provider is bound, not on this factory.
   */
  private final Provider disposablesProvider;

  private final Provider conversationRepProvider;

  private final Provider accountRepProvider;

  private final Provider recordRepProvider;

  /**
   * All seven parameters share the type Provider, so ordering errors in create still compile and fail
   * only at the casts in get().
   */
  private ConversationLessonListUseCaseImpl_Factory(Provider dispatcherProvider,
      Provider storeProvider,
      Provider userStoreProvider,
      Provider disposablesProvider,
      Provider conversationRepProvider,
      Provider accountRepProvider,
      Provider recordRepProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
    this.userStoreProvider = userStoreProvider;
    this.disposablesProvider = disposablesProvider;
    this.conversationRepProvider = conversationRepProvider;
    this.accountRepProvider = accountRepProvider;
    this.recordRepProvider = recordRepProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the providers are called in constructor order,
   * and an exception from one leaves the later ones uncalled. Nothing is cached, so every call
   * returns a new use case.
   */
  @Override
  public ConversationLessonListUseCaseImpl get() {
    return newInstance((FluxDispatcher) dispatcherProvider.get(), (ConversationLessonListStore) storeProvider.get(), (ConversationUserInfoStore) userStoreProvider.get(), (CompositeDisposable) disposablesProvider.get(), (ConversationRepository) conversationRepProvider.get(), (AccountRepository) accountRepProvider.get(), (RecordRepository) recordRepProvider.get());
  }

  /**
   * Only stores the seven providers in the order given; no dependency is resolved until get runs,
   * and a misordered argument shows up there.
   */
  public static ConversationLessonListUseCaseImpl_Factory create(
      Provider dispatcherProvider,
      Provider storeProvider,
      Provider userStoreProvider,
      Provider disposablesProvider,
      Provider conversationRepProvider,
      Provider accountRepProvider,
      Provider recordRepProvider) {
    return new ConversationLessonListUseCaseImpl_Factory(dispatcherProvider, storeProvider, userStoreProvider, disposablesProvider, conversationRepProvider, accountRepProvider, recordRepProvider);
  }

  /**
   * Takes the seven collaborators directly, skipping the providers and casts, and passes them to
   * the constructor in the same order.
   */
  public static ConversationLessonListUseCaseImpl newInstance(FluxDispatcher dispatcher,
      ConversationLessonListStore store, ConversationUserInfoStore userStore,
      CompositeDisposable disposables, ConversationRepository conversationRep,
      AccountRepository accountRep, RecordRepository recordRep) {
    return new ConversationLessonListUseCaseImpl(dispatcher, store, userStore, disposables, conversationRep, accountRep, recordRep);
  }
}
