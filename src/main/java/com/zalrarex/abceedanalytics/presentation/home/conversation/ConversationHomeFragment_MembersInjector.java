/*
 * Fills twelve fields of a ConversationHomeFragment from twelve providers, covering stores, use
 * cases and a FluxDispatcher. The providers are fixed at create time and read only inside
 * injectMembers. injectMembers calls get on each provider exactly once per injection and hands the
 * value to a public static setter for that one field. Because each setter touches a single field,
 * one dependency can be replaced directly without running the full injection.
 */
package com.zalrarex.abceedanalytics.presentation.home.conversation;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.di.ProvidesByActivity;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.account.LearningSettingsUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.achievement.AchievementStore;
import com.zalrarex.abceedanalytics.domain.usecase.achievement.AchievementUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationUserInfoStore;
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationUserSettingStore;
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationUserSettingUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.conversation.lesson.ConversationLessonListStore;
import com.zalrarex.abceedanalytics.domain.usecase.conversation.lesson.ConversationLessonListUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.home.ConversationHomeStore;
import com.zalrarex.abceedanalytics.domain.usecase.home.ConversationHomeUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.home.HomeBaseStore;

public final class ConversationHomeFragment_MembersInjector implements MembersInjector<ConversationHomeFragment> {
  private final Provider<ConversationHomeStore> conversationHomeStoreProvider;

  private final Provider<HomeBaseStore> homeBaseStoreProvider;

  /**
   * Supplies ConversationUserSettingUseCase to the fragment's settingsUseCase field. Do not
   * confuse it with settingUseCaseProvider below, which supplies a LearningSettingsUseCase to the
   * separate settingUseCase field.
   */
  private final Provider<ConversationUserSettingUseCase> settingsUseCaseProvider;

  private final Provider<ConversationHomeUseCase> conversationHomeUseCaseProvider;

  private final Provider<AchievementUseCase> achievementUseCaseProvider;

  /**
   * Supplies ConversationUserSettingStore to userSettingStore, which is a different field from
   * userStore, filled by userStoreProvider.
   */
  private final Provider<ConversationUserSettingStore> userSettingStoreProvider;

  private final Provider<LearningSettingsUseCase> settingUseCaseProvider;

  private final Provider<ConversationLessonListStore> lessonListStoreProvider;

  /**
   * Supplies the ConversationLessonListUseCase that ends up in the fragment's plainly named
   * useCase field.
   */
  private final Provider<ConversationLessonListUseCase> useCaseProvider;

  private final Provider<ConversationUserInfoStore> userStoreProvider;

  private final Provider<FluxDispatcher> dispatcherProvider;

  private final Provider<AchievementStore> achievementStoreProvider;

  /**
   * Private; the twelve providers are kept as given, and none of them is called here.
   */
  private ConversationHomeFragment_MembersInjector(
      Provider<ConversationHomeStore> conversationHomeStoreProvider,
      Provider<HomeBaseStore> homeBaseStoreProvider,
      Provider<ConversationUserSettingUseCase> settingsUseCaseProvider,
      Provider<ConversationHomeUseCase> conversationHomeUseCaseProvider,
      Provider<AchievementUseCase> achievementUseCaseProvider,
      Provider<ConversationUserSettingStore> userSettingStoreProvider,
      Provider<LearningSettingsUseCase> settingUseCaseProvider,
      Provider<ConversationLessonListStore> lessonListStoreProvider,
      Provider<ConversationLessonListUseCase> useCaseProvider,
      Provider<ConversationUserInfoStore> userStoreProvider,
      Provider<FluxDispatcher> dispatcherProvider,
      Provider<AchievementStore> achievementStoreProvider) {
    this.conversationHomeStoreProvider = conversationHomeStoreProvider;
    this.homeBaseStoreProvider = homeBaseStoreProvider;
    this.settingsUseCaseProvider = settingsUseCaseProvider;
    this.conversationHomeUseCaseProvider = conversationHomeUseCaseProvider;
    this.achievementUseCaseProvider = achievementUseCaseProvider;
    this.userSettingStoreProvider = userSettingStoreProvider;
    this.settingUseCaseProvider = settingUseCaseProvider;
    this.lessonListStoreProvider = lessonListStoreProvider;
    this.useCaseProvider = useCaseProvider;
    this.userStoreProvider = userStoreProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.achievementStoreProvider = achievementStoreProvider;
  }

  /**
   * Each of the twelve parameters has a distinct type, so passing them out of order fails to
   * compile instead of swapping fields.
   */
  public static MembersInjector<ConversationHomeFragment> create(
      Provider<ConversationHomeStore> conversationHomeStoreProvider,
      Provider<HomeBaseStore> homeBaseStoreProvider,
      Provider<ConversationUserSettingUseCase> settingsUseCaseProvider,
      Provider<ConversationHomeUseCase> conversationHomeUseCaseProvider,
      Provider<AchievementUseCase> achievementUseCaseProvider,
      Provider<ConversationUserSettingStore> userSettingStoreProvider,
      Provider<LearningSettingsUseCase> settingUseCaseProvider,
      Provider<ConversationLessonListStore> lessonListStoreProvider,
      Provider<ConversationLessonListUseCase> useCaseProvider,
      Provider<ConversationUserInfoStore> userStoreProvider,
      Provider<FluxDispatcher> dispatcherProvider,
      Provider<AchievementStore> achievementStoreProvider) {
    return new ConversationHomeFragment_MembersInjector(conversationHomeStoreProvider, homeBaseStoreProvider, settingsUseCaseProvider, conversationHomeUseCaseProvider, achievementUseCaseProvider, userSettingStoreProvider, settingUseCaseProvider, lessonListStoreProvider, useCaseProvider, userStoreProvider, dispatcherProvider, achievementStoreProvider);
  }

  @Override
  public void injectMembers(ConversationHomeFragment instance) {
    // Fields are set in this order, home store first and achievement store last. If a provider's
    // get throws, earlier fields stay set and later ones keep their prior values, leaving the
    // fragment partly injected.
    injectConversationHomeStore(instance, conversationHomeStoreProvider.get());
    injectHomeBaseStore(instance, homeBaseStoreProvider.get());
    injectSettingsUseCase(instance, settingsUseCaseProvider.get());
    injectConversationHomeUseCase(instance, conversationHomeUseCaseProvider.get());
    injectAchievementUseCase(instance, achievementUseCaseProvider.get());
    injectUserSettingStore(instance, userSettingStoreProvider.get());
    injectSettingUseCase(instance, settingUseCaseProvider.get());
    injectLessonListStore(instance, lessonListStoreProvider.get());
    injectUseCase(instance, useCaseProvider.get());
    injectUserStore(instance, userStoreProvider.get());
    injectDispatcher(instance, dispatcherProvider.get());
    // Calling injectMembers again on the same fragment replaces all twelve fields with fresh
    // provider results.
    injectAchievementStore(instance, achievementStoreProvider.get());
  }

  public static void injectAchievementStore(ConversationHomeFragment instance,
      AchievementStore achievementStore) {
    // Each setter overwrites its field with whatever it receives, null included, and returns
    // nothing. The field must be reachable from this package.
    instance.achievementStore = achievementStore;
  }

  public static void injectAchievementUseCase(ConversationHomeFragment instance,
      AchievementUseCase achievementUseCase) {
    instance.achievementUseCase = achievementUseCase;
  }

  public static void injectConversationHomeStore(ConversationHomeFragment instance,
      ConversationHomeStore conversationHomeStore) {
    instance.conversationHomeStore = conversationHomeStore;
  }

  public static void injectConversationHomeUseCase(ConversationHomeFragment instance,
      ConversationHomeUseCase conversationHomeUseCase) {
    instance.conversationHomeUseCase = conversationHomeUseCase;
  }

  @ProvidesByActivity
  public static void injectDispatcher(ConversationHomeFragment instance, FluxDispatcher dispatcher) {
    instance.dispatcher = dispatcher;
  }

  public static void injectHomeBaseStore(ConversationHomeFragment instance,
      HomeBaseStore homeBaseStore) {
    instance.homeBaseStore = homeBaseStore;
  }

  public static void injectLessonListStore(ConversationHomeFragment instance,
      ConversationLessonListStore lessonListStore) {
    instance.lessonListStore = lessonListStore;
  }

  public static void injectSettingUseCase(ConversationHomeFragment instance,
      LearningSettingsUseCase settingUseCase) {
    // Writes settingUseCase, which takes a LearningSettingsUseCase; injectSettingsUseCase below
    // writes the different settingsUseCase field.
    instance.settingUseCase = settingUseCase;
  }

  public static void injectSettingsUseCase(ConversationHomeFragment instance,
      ConversationUserSettingUseCase settingsUseCase) {
    instance.settingsUseCase = settingsUseCase;
  }

  public static void injectUseCase(ConversationHomeFragment instance,
      ConversationLessonListUseCase useCase) {
    // The target field is named just useCase, but it holds the lesson-list use case, not the home
    // use case.
    instance.useCase = useCase;
  }

  public static void injectUserSettingStore(ConversationHomeFragment instance,
      ConversationUserSettingStore userSettingStore) {
    instance.userSettingStore = userSettingStore;
  }

  public static void injectUserStore(ConversationHomeFragment instance,
      ConversationUserInfoStore userStore) {
    // Writes userStore, the ConversationUserInfoStore; userSettingStore is set by
    // injectUserSettingStore above.
    instance.userStore = userStore;
  }
}
