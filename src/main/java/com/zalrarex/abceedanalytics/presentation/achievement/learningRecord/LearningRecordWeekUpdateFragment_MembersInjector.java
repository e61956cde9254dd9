package com.zalrarex.abceedanalytics.presentation.achievement.learningRecord;

import H7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.domain.usecase.account.LearningSettingsUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.achievement.AchievementStore;
import com.zalrarex.abceedanalytics.domain.usecase.widget.AppWidgetUseCase;

/**
 * Sets the same four fields as the activity injector, in the same order.
 */
public final class LearningRecordWeekUpdateFragment_MembersInjector implements b_2 {
  private final f_2 presenterProvider;

  private final f_2 storeProvider;

  private final f_2 conversationSettingsUseCaseProvider;

  private final f_2 widgetUseCaseProvider;

  private LearningRecordWeekUpdateFragment_MembersInjector(
      f_2 presenterProvider,
      f_2 storeProvider,
      f_2 conversationSettingsUseCaseProvider,
      f_2 widgetUseCaseProvider) {
    this.presenterProvider = presenterProvider;
    this.storeProvider = storeProvider;
    this.conversationSettingsUseCaseProvider = conversationSettingsUseCaseProvider;
    this.widgetUseCaseProvider = widgetUseCaseProvider;
  }

  /**
   * The cast is unchecked, so any other type fails with ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((LearningRecordWeekUpdateFragment) instance);
  }

  /**
   * Each call queries all four providers again, so injecting twice replaces every field.
   */
  public void injectMembers(LearningRecordWeekUpdateFragment instance) {
    injectPresenter(instance, (LearningRecordPresenter) presenterProvider.get());
    injectStore(instance, (AchievementStore) storeProvider.get());
    injectConversationSettingsUseCase(instance, (LearningSettingsUseCase) conversationSettingsUseCaseProvider.get());
    injectWidgetUseCase(instance, (AppWidgetUseCase) widgetUseCaseProvider.get());
  }

  /**
   * The constructor is private, so this factory method is the only entry point.
   */
  public static b_2 create(
      f_2 presenterProvider,
      f_2 storeProvider,
      f_2 conversationSettingsUseCaseProvider,
      f_2 widgetUseCaseProvider) {
    return new LearningRecordWeekUpdateFragment_MembersInjector(presenterProvider, storeProvider, conversationSettingsUseCaseProvider, widgetUseCaseProvider);
  }

  public static void injectConversationSettingsUseCase(
      LearningRecordWeekUpdateFragment instance,
      LearningSettingsUseCase conversationSettingsUseCase) {
    instance.conversationSettingsUseCase = conversationSettingsUseCase;
  }

  public static void injectPresenter(LearningRecordWeekUpdateFragment instance,
      LearningRecordPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectStore(LearningRecordWeekUpdateFragment instance,
      AchievementStore store) {
    instance.store = store;
  }

  public static void injectWidgetUseCase(LearningRecordWeekUpdateFragment instance,
      AppWidgetUseCase widgetUseCase) {
    instance.widgetUseCase = widgetUseCase;
  }
}
