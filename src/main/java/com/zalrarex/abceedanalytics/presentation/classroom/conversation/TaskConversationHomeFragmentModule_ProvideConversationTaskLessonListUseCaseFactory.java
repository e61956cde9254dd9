package com.zalrarex.abceedanalytics.presentation.classroom.conversation;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.ConversationTaskRepository;
import com.zalrarex.abceedanalytics.data.repository.RecordRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.conversation.lesson.ConversationLessonListStore;
import com.zalrarex.abceedanalytics.domain.usecase.conversation.lesson.ConversationTaskLessonListUseCase;

import f8.a_2;

/**
 * The private constructor leaves create as the only way to build this factory; it holds one
 * provider per argument of the module method.
 */
public final class TaskConversationHomeFragmentModule_ProvideConversationTaskLessonListUseCaseFactory implements b_2 {
  private final TaskConversationHomeFragmentModule module;

  private final f_2 dispatcherProvider;

  private final f_2 storeProvider;

  private final f_2 disposablesProvider;

  private final f_2 conversationTaskRepProvider;

  private final f_2 accountRepProvider;

  private final f_2 recordRepProvider;

  private TaskConversationHomeFragmentModule_ProvideConversationTaskLessonListUseCaseFactory(
      TaskConversationHomeFragmentModule module, f_2 dispatcherProvider,
      f_2 storeProvider,
      f_2 disposablesProvider,
      f_2 conversationTaskRepProvider,
      f_2 accountRepProvider,
      f_2 recordRepProvider) {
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
    // Every provider is asked again on each get, so whether instances are shared depends on those
    // providers and the module. The casts fail with ClassCastException here if a provider yields
    // another type.
    return provideConversationTaskLessonListUseCase(module, (FluxDispatcher) dispatcherProvider.get(), (ConversationLessonListStore) storeProvider.get(), (a_2) disposablesProvider.get(), (ConversationTaskRepository) conversationTaskRepProvider.get(), (AccountRepository) accountRepProvider.get(), (RecordRepository) recordRepProvider.get());
  }

  public static TaskConversationHomeFragmentModule_ProvideConversationTaskLessonListUseCaseFactory create(
      TaskConversationHomeFragmentModule module, f_2 dispatcherProvider,
      f_2 storeProvider,
      f_2 disposablesProvider,
      f_2 conversationTaskRepProvider,
      f_2 accountRepProvider,
      f_2 recordRepProvider) {
    return new TaskConversationHomeFragmentModule_ProvideConversationTaskLessonListUseCaseFactory(module, dispatcherProvider, storeProvider, disposablesProvider, conversationTaskRepProvider, accountRepProvider, recordRepProvider);
  }

  /**
   * Static, so the use case can be built without a factory instance. The argument order must match
   * the module's provideConversationTaskLessonListUseCase signature, since the module instance
   * does the actual construction.
   */
  public static ConversationTaskLessonListUseCase provideConversationTaskLessonListUseCase(
      TaskConversationHomeFragmentModule instance, FluxDispatcher dispatcher,
      ConversationLessonListStore store, a_2 disposables,
      ConversationTaskRepository conversationTaskRep, AccountRepository accountRep,
      RecordRepository recordRep) {
    // The module's result passes through e_2.d before the cast.
    return (ConversationTaskLessonListUseCase) e_2.d(instance.provideConversationTaskLessonListUseCase(dispatcher, store, disposables, conversationTaskRep, accountRep, recordRep));
  }
}
