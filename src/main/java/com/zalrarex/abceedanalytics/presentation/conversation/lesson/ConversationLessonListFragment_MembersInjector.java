/*
 * Fills five fields of a ConversationLessonListFragment from providers: the lesson-list store, the
 * use case, a learning-settings use case held as conversationSettingsUseCase, the user-info store
 * and the dispatcher. injectMembers pulls one value from each provider and hands it to a static
 * setter that assigns the matching field directly, so those fields must be reachable from this
 * package.
 */
package com.zalrarex.abceedanalytics.presentation.conversation.lesson;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.di.ProvidesByActivity;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.account.LearningSettingsUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationUserInfoStore;
import com.zalrarex.abceedanalytics.domain.usecase.conversation.lesson.ConversationLessonListStore;
import com.zalrarex.abceedanalytics.domain.usecase.conversation.lesson.ConversationLessonListUseCase;

public final class ConversationLessonListFragment_MembersInjector implements MembersInjector {
  private final Provider storeProvider;

  private final Provider useCaseProvider;

  private final Provider conversationSettingsUseCaseProvider;

  private final Provider userInfoStoreProvider;

  private final Provider dispatcherProvider;

  /**
   * Provider order here must match create() and the field names; swapping two would make the casts
   * in injectMembers fail at runtime.
   */
  private ConversationLessonListFragment_MembersInjector(
      Provider storeProvider,
      Provider useCaseProvider,
      Provider conversationSettingsUseCaseProvider,
      Provider userInfoStoreProvider,
      Provider dispatcherProvider) {
    this.storeProvider = storeProvider;
    this.useCaseProvider = useCaseProvider;
    this.conversationSettingsUseCaseProvider = conversationSettingsUseCaseProvider;
    this.userInfoStoreProvider = userInfoStoreProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static MembersInjector create(
      Provider storeProvider,
      Provider useCaseProvider,
      Provider conversationSettingsUseCaseProvider,
      Provider userInfoStoreProvider,
      Provider dispatcherProvider) {
    return new ConversationLessonListFragment_MembersInjector(storeProvider, useCaseProvider, conversationSettingsUseCaseProvider, userInfoStoreProvider, dispatcherProvider);
  }

  /**
   * Untyped entry point from the MembersInjector interface; a non-fragment argument fails the cast
   * with ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((ConversationLessonListFragment) instance);
  }

  /**
   * Sets the store first and the dispatcher last; each provider is queried once per call, so
   * injecting the same fragment twice assigns whatever the providers return the second time.
   */
  public void injectMembers(ConversationLessonListFragment instance) {
    injectStore(instance, (ConversationLessonListStore) storeProvider.get());
    injectUseCase(instance, (ConversationLessonListUseCase) useCaseProvider.get());
    injectConversationSettingsUseCase(instance, (LearningSettingsUseCase) conversationSettingsUseCaseProvider.get());
    injectUserInfoStore(instance, (ConversationUserInfoStore) userInfoStoreProvider.get());
    injectDispatcher(instance, (FluxDispatcher) dispatcherProvider.get());
  }

  /**
   * Static setters can also be called directly, for example to place a test double in a field
   * without running the providers.
   */
  public static void injectConversationSettingsUseCase(ConversationLessonListFragment instance,
      LearningSettingsUseCase conversationSettingsUseCase) {
    instance.conversationSettingsUseCase = conversationSettingsUseCase;
  }

  /**
   * The dispatcher setter carries the ProvidesByActivity annotation, the only setter here that
   * does.
   */
  @ProvidesByActivity
  public static void injectDispatcher(ConversationLessonListFragment instance,
      FluxDispatcher dispatcher) {
    instance.dispatcher = dispatcher;
  }

  public static void injectStore(ConversationLessonListFragment instance,
      ConversationLessonListStore store) {
    instance.store = store;
  }

  public static void injectUseCase(ConversationLessonListFragment instance,
      ConversationLessonListUseCase useCase) {
    instance.useCase = useCase;
  }

  public static void injectUserInfoStore(ConversationLessonListFragment instance,
      ConversationUserInfoStore userInfoStore) {
    instance.userInfoStore = userInfoStore;
  }
}
