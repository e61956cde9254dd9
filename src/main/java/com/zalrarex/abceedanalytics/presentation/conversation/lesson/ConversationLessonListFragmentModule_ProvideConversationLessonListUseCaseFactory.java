/*
 * Builds the lesson-list use case for Dagger from a module and seven providers. The factory holds
 * the module plus providers for the dispatcher, lesson-list store, user-info store, disposables
 * and the account, conversation and record repositories. Each get() pulls one value from every
 * provider, casts it, and passes them in that order to the module's provide method, whose result
 * must not be null.
 */
package com.zalrarex.abceedanalytics.presentation.conversation.lesson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.ConversationRepository;
import com.zalrarex.abceedanalytics.data.repository.RecordRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationUserInfoStore;
import com.zalrarex.abceedanalytics.domain.usecase.conversation.lesson.ConversationLessonListStore;
import com.zalrarex.abceedanalytics.domain.usecase.conversation.lesson.ConversationLessonListUseCase;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

public final class ConversationLessonListFragmentModule_ProvideConversationLessonListUseCaseFactory implements Factory {
  private final ConversationLessonListFragmentModule module;

  /**
   * Providers are raw types, so each value's type is only checked by the casts in get().
   */
  private final Provider dispatcherProvider;

  private final Provider storeProvider;

  private final Provider userStoreProvider;

  private final Provider disposablesProvider;

  private final Provider accountRepProvider;

  private final Provider conversationRepProvider;

  private final Provider recordRepProvider;

  /**
   * Private; instances come from create(), which passes its arguments through unchanged in the
   * same order.
   */
  private ConversationLessonListFragmentModule_ProvideConversationLessonListUseCaseFactory(
      ConversationLessonListFragmentModule module, Provider dispatcherProvider,
      Provider storeProvider,
      Provider userStoreProvider,
      Provider disposablesProvider,
      Provider accountRepProvider,
      Provider conversationRepProvider,
      Provider recordRepProvider) {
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
    // Providers are queried in constructor order on every call, so whether the same dispatcher,
    // store or repository instances recur depends on how each binding is scoped; a binding of the
    // wrong type fails here with ClassCastException.
    return provideConversationLessonListUseCase(module, (FluxDispatcher) dispatcherProvider.get(), (ConversationLessonListStore) storeProvider.get(), (ConversationUserInfoStore) userStoreProvider.get(), (CompositeDisposable) disposablesProvider.get(), (AccountRepository) accountRepProvider.get(), (ConversationRepository) conversationRepProvider.get(), (RecordRepository) recordRepProvider.get());
  }

  /**
   * Takes the same arguments as the constructor, in the same order.
   */
  public static ConversationLessonListFragmentModule_ProvideConversationLessonListUseCaseFactory create(
      ConversationLessonListFragmentModule module, Provider dispatcherProvider,
      Provider storeProvider,
      Provider userStoreProvider,
      Provider disposablesProvider,
      Provider accountRepProvider,
      Provider conversationRepProvider,
      Provider recordRepProvider) {
    return new ConversationLessonListFragmentModule_ProvideConversationLessonListUseCaseFactory(module, dispatcherProvider, storeProvider, userStoreProvider, disposablesProvider, accountRepProvider, conversationRepProvider, recordRepProvider);
  }

  /**
   * Static entry point usable without a factory instance; it forwards its seven dependencies to
   * the module and throws instead of returning null.
   */
  public static ConversationLessonListUseCase provideConversationLessonListUseCase(
      ConversationLessonListFragmentModule module, FluxDispatcher dispatcher,
      ConversationLessonListStore store, ConversationUserInfoStore userStore,
      CompositeDisposable disposables, AccountRepository accountRep,
      ConversationRepository conversationRep, RecordRepository recordRep) {
    return (ConversationLessonListUseCase) Preconditions.checkNotNullFromProvides(module.provideConversationLessonListUseCase(dispatcher, store, userStore, disposables, accountRep, conversationRep, recordRep));
  }
}
