/*
 * Fills the four use-case fields of an existing ConsecutiveRecordWidgetProvider. create stores one
 * provider per field. injectMembers pulls a value from each provider and assigns it through the
 * matching static inject method. Each of those methods writes the field directly, so the
 * receiver's fields must be visible from this package.
 */
package com.zalrarex.abceedanalytics.presentation.widget;

import dagger.MembersInjector;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.achievement.AchievementSyncUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.achievement.LearningRecordPrefUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.actionLog.ActionLogUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.widget.AppWidgetUseCase;

public final class ConsecutiveRecordWidgetProvider_MembersInjector implements MembersInjector<ConsecutiveRecordWidgetProvider> {
  private final Provider<LearningRecordPrefUseCase> learningRecordPrefUseCaseProvider;

  /**
   * Named achievementUseCase to match the receiver field it fills, although it provides an
   * AchievementSyncUseCase.
   */
  private final Provider<AchievementSyncUseCase> achievementUseCaseProvider;

  private final Provider<ActionLogUseCase> actionLogUseCaseProvider;

  private final Provider<AppWidgetUseCase> widgetUseCaseProvider;

  private ConsecutiveRecordWidgetProvider_MembersInjector(
      Provider<LearningRecordPrefUseCase> learningRecordPrefUseCaseProvider,
      Provider<AchievementSyncUseCase> achievementUseCaseProvider,
      Provider<ActionLogUseCase> actionLogUseCaseProvider,
      Provider<AppWidgetUseCase> widgetUseCaseProvider) {
    this.learningRecordPrefUseCaseProvider = learningRecordPrefUseCaseProvider;
    this.achievementUseCaseProvider = achievementUseCaseProvider;
    this.actionLogUseCaseProvider = actionLogUseCaseProvider;
    this.widgetUseCaseProvider = widgetUseCaseProvider;
  }

  /**
   * Assigns in a fixed order: learning record prefs, achievement sync, action log, widget. Each
   * call asks every provider again, so injecting one instance twice overwrites all four fields
   * with whatever the providers return then.
   */
  @Override
  public void injectMembers(ConsecutiveRecordWidgetProvider instance) {
    injectLearningRecordPrefUseCase(instance, learningRecordPrefUseCaseProvider.get());
    injectAchievementUseCase(instance, achievementUseCaseProvider.get());
    injectActionLogUseCase(instance, actionLogUseCaseProvider.get());
    injectWidgetUseCase(instance, widgetUseCaseProvider.get());
  }

  public static MembersInjector<ConsecutiveRecordWidgetProvider> create(
      Provider<LearningRecordPrefUseCase> learningRecordPrefUseCaseProvider,
      Provider<AchievementSyncUseCase> achievementUseCaseProvider,
      Provider<ActionLogUseCase> actionLogUseCaseProvider,
      Provider<AppWidgetUseCase> widgetUseCaseProvider) {
    return new ConsecutiveRecordWidgetProvider_MembersInjector(learningRecordPrefUseCaseProvider, achievementUseCaseProvider, actionLogUseCaseProvider, widgetUseCaseProvider);
  }

  /**
   * Static setters let a caller assign a single field with a value it already holds, without
   * building the injector.
   */
  public static void injectAchievementUseCase(ConsecutiveRecordWidgetProvider instance,
      AchievementSyncUseCase achievementUseCase) {
    instance.achievementUseCase = achievementUseCase;
  }

  public static void injectActionLogUseCase(ConsecutiveRecordWidgetProvider instance,
      ActionLogUseCase actionLogUseCase) {
    instance.actionLogUseCase = actionLogUseCase;
  }

  public static void injectLearningRecordPrefUseCase(ConsecutiveRecordWidgetProvider instance,
      LearningRecordPrefUseCase learningRecordPrefUseCase) {
    instance.learningRecordPrefUseCase = learningRecordPrefUseCase;
  }

  public static void injectWidgetUseCase(ConsecutiveRecordWidgetProvider instance,
      AppWidgetUseCase widgetUseCase) {
    instance.widgetUseCase = widgetUseCase;
  }
}
