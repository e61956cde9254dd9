/*
 * Assigns an AchievementStore, a LearningSettingsUseCase and an AppWidgetUseCase into a
 * LearningRecordAddWidgetFragment, with no presenter. create wraps the three providers.
 * injectMembers then takes one value from each and passes it to the static inject methods, which
 * write the fragment's fields.
 */
package com.zalrarex.abceedanalytics.presentation.achievement.learningRecord;

import dagger.MembersInjector;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.account.LearningSettingsUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.achievement.AchievementStore;
import com.zalrarex.abceedanalytics.domain.usecase.widget.AppWidgetUseCase;

public final class LearningRecordAddWidgetFragment_MembersInjector implements MembersInjector {
  private final Provider storeProvider;

  private final Provider conversationSettingsUseCaseProvider;

  private final Provider widgetUseCaseProvider;

  private LearningRecordAddWidgetFragment_MembersInjector(
      Provider storeProvider,
      Provider conversationSettingsUseCaseProvider,
      Provider widgetUseCaseProvider) {
    this.storeProvider = storeProvider;
    this.conversationSettingsUseCaseProvider = conversationSettingsUseCaseProvider;
    this.widgetUseCaseProvider = widgetUseCaseProvider;
  }

  /**
   * Casts the raw argument; an object of another type throws ClassCastException and nothing is
   * injected.
   */
  public void injectMembers(Object instance) {
    injectMembers((LearningRecordAddWidgetFragment) instance);
  }

  /**
   * Runs in the order store, settings, widget; a provider that throws leaves the later fields
   * unassigned.
   */
  public void injectMembers(LearningRecordAddWidgetFragment instance) {
    injectStore(instance, (AchievementStore) storeProvider.get());
    injectConversationSettingsUseCase(instance, (LearningSettingsUseCase) conversationSettingsUseCaseProvider.get());
    injectWidgetUseCase(instance, (AppWidgetUseCase) widgetUseCaseProvider.get());
  }

  public static MembersInjector create(
      Provider storeProvider,
      Provider conversationSettingsUseCaseProvider,
      Provider widgetUseCaseProvider) {
    return new LearningRecordAddWidgetFragment_MembersInjector(storeProvider, conversationSettingsUseCaseProvider, widgetUseCaseProvider);
  }

  public static void injectConversationSettingsUseCase(LearningRecordAddWidgetFragment instance,
      LearningSettingsUseCase conversationSettingsUseCase) {
    instance.conversationSettingsUseCase = conversationSettingsUseCase;
  }

  /**
   * Writes the field directly, so store must not be private in the fragment; a null argument is
   * stored as it is.
   */
  public static void injectStore(LearningRecordAddWidgetFragment instance,
      AchievementStore store) {
    instance.store = store;
  }

  public static void injectWidgetUseCase(LearningRecordAddWidgetFragment instance,
      AppWidgetUseCase widgetUseCase) {
    instance.widgetUseCase = widgetUseCase;
  }
}
