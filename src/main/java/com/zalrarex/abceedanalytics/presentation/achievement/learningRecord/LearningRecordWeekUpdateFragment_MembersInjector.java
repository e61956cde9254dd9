/*
 * Fills the presenter, store, settings use case and widget use case fields of a
 * LearningRecordWeekUpdateFragment. create builds the injector around four providers. Each
 * injectMembers call reads every provider once and passes the values through the static inject
 * methods, which write the fields directly. Those static methods can be used alone to set one
 * field without touching the providers.
 */
package com.zalrarex.abceedanalytics.presentation.achievement.learningRecord;

import dagger.MembersInjector;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.account.LearningSettingsUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.achievement.AchievementStore;
import com.zalrarex.abceedanalytics.domain.usecase.widget.AppWidgetUseCase;

public final class LearningRecordWeekUpdateFragment_MembersInjector implements MembersInjector {
  private final Provider presenterProvider;

  private final Provider storeProvider;

  private final Provider conversationSettingsUseCaseProvider;

  private final Provider widgetUseCaseProvider;

  /**
   * Reachable only through create. The providers are kept as given, so a null one surfaces as a
   * NullPointerException during injectMembers, not here.
   */
  private LearningRecordWeekUpdateFragment_MembersInjector(
      Provider presenterProvider,
      Provider storeProvider,
      Provider conversationSettingsUseCaseProvider,
      Provider widgetUseCaseProvider) {
    this.presenterProvider = presenterProvider;
    this.storeProvider = storeProvider;
    this.conversationSettingsUseCaseProvider = conversationSettingsUseCaseProvider;
    this.widgetUseCaseProvider = widgetUseCaseProvider;
  }

  /**
   * Raw-typed overload; passing anything but a LearningRecordWeekUpdateFragment throws
   * ClassCastException before any assignment.
   */
  public void injectMembers(Object instance) {
    injectMembers((LearningRecordWeekUpdateFragment) instance);
  }

  /**
   * The order is presenter, store, settings, widget; an exception from one provider leaves every
   * later field unset.
   */
  public void injectMembers(LearningRecordWeekUpdateFragment instance) {
    injectPresenter(instance, (LearningRecordPresenter) presenterProvider.get());
    injectStore(instance, (AchievementStore) storeProvider.get());
    injectConversationSettingsUseCase(instance, (LearningSettingsUseCase) conversationSettingsUseCaseProvider.get());
    injectWidgetUseCase(instance, (AppWidgetUseCase) widgetUseCaseProvider.get());
  }

  public static MembersInjector create(
      Provider presenterProvider,
      Provider storeProvider,
      Provider conversationSettingsUseCaseProvider,
      Provider widgetUseCaseProvider) {
    return new LearningRecordWeekUpdateFragment_MembersInjector(presenterProvider, storeProvider, conversationSettingsUseCaseProvider, widgetUseCaseProvider);
  }

  /**
   * Assigns the field without checks, so a null use case is stored; the field must not be private
   * in the fragment.
   */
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
