/*
 * Members injector that fills ten fields of TaskConversationHomeFragment. The untyped
 * injectMembers casts its argument and forwards it to the typed overload. That overload calls
 * get() on each provider in a fixed order, from dispatcher to achievement store, and passes the
 * value to a matching static setter. Each setter writes one field of the fragment directly, so
 * those fields must be visible to this package. The setters can also be called one at a time, for
 * example to set a single field in a test.
 */
package com.zalrarex.abceedanalytics.presentation.classroom.conversation;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.di.ProvidesByActivity;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.account.LearningSettingsUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.achievement.AchievementStore;
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationUserInfoStore;
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationUserSettingStore;
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationUserSettingUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.conversation.lesson.ConversationLessonListStore;
import com.zalrarex.abceedanalytics.domain.usecase.conversation.lesson.ConversationTaskLessonListUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.home.ConversationHomeStore;
import com.zalrarex.abceedanalytics.domain.usecase.home.HomeBaseStore;

public final class TaskConversationHomeFragment_MembersInjector implements MembersInjector {
  /**
   * Providers are kept raw; their values are cast to the field types inside injectMembers.
   */
  private final Provider dispatcherProvider;

  private final Provider lessonListStoreProvider;

  private final Provider lessonListUseCaseProvider;

  private final Provider userStoreProvider;

  private final Provider settingUseCaseProvider;

  private final Provider conversationUserSettingUseCaseProvider;

  private final Provider conversationHomeStoreProvider;

  private final Provider homeBaseStoreProvider;

  private final Provider userSettingStoreProvider;

  private final Provider achievementStoreProvider;

  /**
   * Private; instances come only from create().
   */
  private TaskConversationHomeFragment_MembersInjector(
      Provider dispatcherProvider,
      Provider lessonListStoreProvider,
      Provider lessonListUseCaseProvider,
      Provider userStoreProvider,
      Provider settingUseCaseProvider,
      Provider conversationUserSettingUseCaseProvider,
      Provider conversationHomeStoreProvider,
      Provider homeBaseStoreProvider,
      Provider userSettingStoreProvider,
      Provider achievementStoreProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.lessonListStoreProvider = lessonListStoreProvider;
    this.lessonListUseCaseProvider = lessonListUseCaseProvider;
    this.userStoreProvider = userStoreProvider;
    this.settingUseCaseProvider = settingUseCaseProvider;
    this.conversationUserSettingUseCaseProvider = conversationUserSettingUseCaseProvider;
    this.conversationHomeStoreProvider = conversationHomeStoreProvider;
    this.homeBaseStoreProvider = homeBaseStoreProvider;
    this.userSettingStoreProvider = userSettingStoreProvider;
    this.achievementStoreProvider = achievementStoreProvider;
  }

  /**
   * Returns the interface type, so callers see only injectMembers. Arguments must be passed in the
   * same order as the fields they feed.
   */
  public static MembersInjector create(
      Provider dispatcherProvider,
      Provider lessonListStoreProvider,
      Provider lessonListUseCaseProvider,
      Provider userStoreProvider,
      Provider settingUseCaseProvider,
      Provider conversationUserSettingUseCaseProvider,
      Provider conversationHomeStoreProvider,
      Provider homeBaseStoreProvider,
      Provider userSettingStoreProvider,
      Provider achievementStoreProvider) {
    return new TaskConversationHomeFragment_MembersInjector(dispatcherProvider, lessonListStoreProvider, lessonListUseCaseProvider, userStoreProvider, settingUseCaseProvider, conversationUserSettingUseCaseProvider, conversationHomeStoreProvider, homeBaseStoreProvider, userSettingStoreProvider, achievementStoreProvider);
  }

  /**
   * Accepts any object and casts it; anything other than a TaskConversationHomeFragment throws
   * ClassCastException before any field is written.
   */
  public void injectMembers(Object instance) {
    injectMembers((TaskConversationHomeFragment) instance);
  }

  /**
   * Fields are filled one by one. If a provider throws partway, the earlier fields are already set
   * and the later ones keep their previous values.
   */
  public void injectMembers(TaskConversationHomeFragment instance) {
    injectDispatcher(instance, (FluxDispatcher) dispatcherProvider.get());
    injectLessonListStore(instance, (ConversationLessonListStore) lessonListStoreProvider.get());
    injectLessonListUseCase(instance, (ConversationTaskLessonListUseCase) lessonListUseCaseProvider.get());
    injectUserStore(instance, (ConversationUserInfoStore) userStoreProvider.get());
    // This is the LearningSettingsUseCase field; the conversation-specific settings use case is a
    // separate field filled on the next line.
    injectSettingUseCase(instance, (LearningSettingsUseCase) settingUseCaseProvider.get());
    injectConversationUserSettingUseCase(instance, (ConversationUserSettingUseCase) conversationUserSettingUseCaseProvider.get());
    injectConversationHomeStore(instance, (ConversationHomeStore) conversationHomeStoreProvider.get());
    injectHomeBaseStore(instance, (HomeBaseStore) homeBaseStoreProvider.get());
    injectUserSettingStore(instance, (ConversationUserSettingStore) userSettingStoreProvider.get());
    injectAchievementStore(instance, (AchievementStore) achievementStoreProvider.get());
  }

  /**
   * This is the only setter marked with ProvidesByActivity.
   */
  @ProvidesByActivity
  public static void injectDispatcher(TaskConversationHomeFragment instance,
      FluxDispatcher dispatcher) {
    // Assigns the field directly, so calling this again simply replaces the dispatcher the
    // fragment holds.
    instance.dispatcher = dispatcher;
  }

  public static void injectLessonListStore(TaskConversationHomeFragment instance,
      ConversationLessonListStore lessonListStore) {
    // Each setter overwrites the field unconditionally, including with null if the provider yields
    // null.
    instance.lessonListStore = lessonListStore;
  }

  public static void injectLessonListUseCase(TaskConversationHomeFragment instance,
      ConversationTaskLessonListUseCase lessonListUseCase) {
    // Receives a use case built by its own provider, independent of the store set in the step
    // before.
    instance.lessonListUseCase = lessonListUseCase;
  }

  public static void injectUserStore(TaskConversationHomeFragment instance,
      ConversationUserInfoStore userStore) {
    instance.userStore = userStore;
  }

  public static void injectSettingUseCase(TaskConversationHomeFragment instance,
      LearningSettingsUseCase settingUseCase) {
    instance.settingUseCase = settingUseCase;
  }

  public static void injectConversationUserSettingUseCase(TaskConversationHomeFragment instance,
      ConversationUserSettingUseCase conversationUserSettingUseCase) {
    // Kept apart from the settingUseCase field, although both relate to settings.
    instance.conversationUserSettingUseCase = conversationUserSettingUseCase;
  }

  public static void injectConversationHomeStore(TaskConversationHomeFragment instance,
      ConversationHomeStore conversationHomeStore) {
    instance.conversationHomeStore = conversationHomeStore;
  }

  public static void injectHomeBaseStore(TaskConversationHomeFragment instance,
      HomeBaseStore homeBaseStore) {
    instance.homeBaseStore = homeBaseStore;
  }

  public static void injectUserSettingStore(TaskConversationHomeFragment instance,
      ConversationUserSettingStore userSettingStore) {
    // The conversation settings store arrives second to last, after both home stores.
    instance.userSettingStore = userSettingStore;
  }

  public static void injectAchievementStore(TaskConversationHomeFragment instance,
      AchievementStore achievementStore) {
    // The last assignment in injectMembers; once it returns, all ten fields have been written.
    instance.achievementStore = achievementStore;
  }
}
