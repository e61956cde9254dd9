/*
 * Dagger factory that yields a ConversationTaskLessonListUseCase by delegating to
 * TaskConversationHomeFragmentModule. It holds the module and six raw providers. get() calls every
 * provider in a fixed order: dispatcher, store, disposables, conversation-task repository, account
 * repository, then record repository. It casts each value to its parameter type and passes all of
 * them to the static provide method. That method can also be called on its own and refuses a null
 * module result.
 */
package com.zalrarex.abceedanalytics.presentation.classroom.conversation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.ConversationTaskRepository;
import com.zalrarex.abceedanalytics.data.repository.RecordRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.conversation.lesson.ConversationLessonListStore;
import com.zalrarex.abceedanalytics.domain.usecase.conversation.lesson.ConversationTaskLessonListUseCase;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

public final class TaskConversationHomeFragmentModule_ProvideConversationTaskLessonListUseCaseFactory implements Factory {
  /**
   * Its provide method runs again on every get(); nothing here caches the use case.
   */
  private final TaskConversationHomeFragmentModule module;

  /**
   * The providers are raw, so each value is cast in get(). A provider that yields a different type
   * fails there with ClassCastException.
   */
  private final Provider dispatcherProvider;

  private final Provider storeProvider;

  private final Provider disposablesProvider;

  private final Provider conversationTaskRepProvider;

  private final Provider accountRepProvider;

  private final Provider recordRepProvider;

  /**
   * Private, so instances come only from create().
   */
  private TaskConversationHomeFragmentModule_ProvideConversationTaskLessonListUseCaseFactory(
      TaskConversationHomeFragmentModule module, Provider dispatcherProvider,
      Provider storeProvider,
      Provider disposablesProvider,
      Provider conversationTaskRepProvider,
      Provider accountRepProvider,
      Provider recordRepProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
    this.disposablesProvider = disposablesProvider;
    this.conversationTaskRepProvider = conversationTaskRepProvider;
    this.accountRepProvider = accountRepProvider;
    this.recordRepProvider = recordRepProvider;
  }

  @Override
  public ConversationTaskLessonListUseCase get() {
    // The argument order here must match the module method's parameter order, since several
    // parameters are positional repositories.
    return provideConversationTaskLessonListUseCase(module, (FluxDispatcher) dispatcherProvider.get(), (ConversationLessonListStore) storeProvider.get(), (CompositeDisposable) disposablesProvider.get(), (ConversationTaskRepository) conversationTaskRepProvider.get(), (AccountRepository) accountRepProvider.get(), (RecordRepository) recordRepProvider.get());
  }

  /**
   * Wraps the same module and providers without touching them; no provider is called until get().
   */
  public static TaskConversationHomeFragmentModule_ProvideConversationTaskLessonListUseCaseFactory create(
      TaskConversationHomeFragmentModule module, Provider dispatcherProvider,
      Provider storeProvider,
      Provider disposablesProvider,
      Provider conversationTaskRepProvider,
      Provider accountRepProvider,
      Provider recordRepProvider) {
    return new TaskConversationHomeFragmentModule_ProvideConversationTaskLessonListUseCaseFactory(module, dispatcherProvider, storeProvider, disposablesProvider, conversationTaskRepProvider, accountRepProvider, recordRepProvider);
  }

  /**
   * Takes already-resolved values, so callers can build the use case without any providers.
   * checkNotNullFromProvides throws NullPointerException if the module returns null, rather than
   * letting null reach the injected field.
   */
  public static ConversationTaskLessonListUseCase provideConversationTaskLessonListUseCase(
      TaskConversationHomeFragmentModule instance, FluxDispatcher dispatcher,
      ConversationLessonListStore store, CompositeDisposable disposables,
      ConversationTaskRepository conversationTaskRep, AccountRepository accountRep,
      RecordRepository recordRep) {
    // The module's result passes through Preconditions.d before the cast.
    return (ConversationTaskLessonListUseCase) Preconditions.checkNotNullFromProvides(instance.provideConversationTaskLessonListUseCase(dispatcher, store, disposables, conversationTaskRep, accountRep, recordRep));
  }
}
