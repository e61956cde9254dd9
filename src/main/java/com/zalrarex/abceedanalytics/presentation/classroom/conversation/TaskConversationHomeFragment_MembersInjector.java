package com.zalrarex.abceedanalytics.presentation.classroom.conversation;

import H7.b_2;

import S7.f_2;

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

/**
 * Fills ten fragment fields by direct assignment, so those fields cannot be private in
 * TaskConversationHomeFragment. Renaming one means changing the matching setter here too.
 */
public final class TaskConversationHomeFragment_MembersInjector implements b_2 {
  private final f_2 dispatcherProvider;

  private final f_2 lessonListStoreProvider;

  private final f_2 lessonListUseCaseProvider;

  private final f_2 userStoreProvider;

  private final f_2 settingUseCaseProvider;

  private final f_2 conversationUserSettingUseCaseProvider;

  private final f_2 conversationHomeStoreProvider;

  private final f_2 homeBaseStoreProvider;

  private final f_2 userSettingStoreProvider;

  private final f_2 achievementStoreProvider;

  private TaskConversationHomeFragment_MembersInjector(
      f_2 dispatcherProvider,
      f_2 lessonListStoreProvider,
      f_2 lessonListUseCaseProvider,
      f_2 userStoreProvider,
      f_2 settingUseCaseProvider,
      f_2 conversationUserSettingUseCaseProvider,
      f_2 conversationHomeStoreProvider,
      f_2 homeBaseStoreProvider,
      f_2 userSettingStoreProvider,
      f_2 achievementStoreProvider) {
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

  public static b_2 create(
      f_2 dispatcherProvider,
      f_2 lessonListStoreProvider,
      f_2 lessonListUseCaseProvider,
      f_2 userStoreProvider,
      f_2 settingUseCaseProvider,
      f_2 conversationUserSettingUseCaseProvider,
      f_2 conversationHomeStoreProvider,
      f_2 homeBaseStoreProvider,
      f_2 userSettingStoreProvider,
      f_2 achievementStoreProvider) {
    return new TaskConversationHomeFragment_MembersInjector(dispatcherProvider, lessonListStoreProvider, lessonListUseCaseProvider, userStoreProvider, settingUseCaseProvider, conversationUserSettingUseCaseProvider, conversationHomeStoreProvider, homeBaseStoreProvider, userSettingStoreProvider, achievementStoreProvider);
  }

  /**
   * The untyped entry point casts first, so passing anything other than
   * TaskConversationHomeFragment throws ClassCastException before any field is set.
   */
  public void injectMembers(Object instance) {
    injectMembers((TaskConversationHomeFragment) instance);
  }

  /**
   * Fields are assigned in a fixed order, one provider call each. If a provider or cast fails
   * partway, the earlier fields stay set and the later ones keep their previous values. Each cast
   * relies on the provider at that position yielding that type. For example, swapping
   * lessonListStoreProvider and lessonListUseCaseProvider in create would fail here at runtime,
   * not when the injector is built.
   */
  public void injectMembers(TaskConversationHomeFragment instance) {
    injectDispatcher(instance, (FluxDispatcher) dispatcherProvider.get());
    injectLessonListStore(instance, (ConversationLessonListStore) lessonListStoreProvider.get());
    injectLessonListUseCase(instance, (ConversationTaskLessonListUseCase) lessonListUseCaseProvider.get());
    injectUserStore(instance, (ConversationUserInfoStore) userStoreProvider.get());
    injectSettingUseCase(instance, (LearningSettingsUseCase) settingUseCaseProvider.get());
    injectConversationUserSettingUseCase(instance, (ConversationUserSettingUseCase) conversationUserSettingUseCaseProvider.get());
    injectConversationHomeStore(instance, (ConversationHomeStore) conversationHomeStoreProvider.get());
    injectHomeBaseStore(instance, (HomeBaseStore) homeBaseStoreProvider.get());
    injectUserSettingStore(instance, (ConversationUserSettingStore) userSettingStoreProvider.get());
    injectAchievementStore(instance, (AchievementStore) achievementStoreProvider.get());
  }

  @ProvidesByActivity
  public static void injectDispatcher(TaskConversationHomeFragment instance,
      FluxDispatcher dispatcher) {
    instance.dispatcher = dispatcher;
  }

  public static void injectLessonListStore(TaskConversationHomeFragment instance,
      ConversationLessonListStore lessonListStore) {
    instance.lessonListStore = lessonListStore;
  }

  public static void injectLessonListUseCase(TaskConversationHomeFragment instance,
      ConversationTaskLessonListUseCase lessonListUseCase) {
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
    instance.userSettingStore = userSettingStore;
  }

  public static void injectAchievementStore(TaskConversationHomeFragment instance,
      AchievementStore achievementStore) {
    instance.achievementStore = achievementStore;
  }
}
