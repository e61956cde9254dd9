/*
 * Builds RenderConsecutiveWidgetWorker from two kinds of input. The context and WorkerParameters
 * arrive per call through the assisted factory, while the four use cases come from providers
 * stored by create. get pulls one value from each provider on every call and forwards all six to
 * newInstance. newInstance calls the worker constructor in the order context, params, achievement
 * sync, learning record prefs, action log, widget.
 */
package com.zalrarex.abceedanalytics.presentation.widget;

import dagger.internal.Provider;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.zalrarex.abceedanalytics.domain.usecase.achievement.AchievementSyncUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.achievement.LearningRecordPrefUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.actionLog.ActionLogUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.widget.AppWidgetUseCase;

/**
 * Does not implement Factory, because a worker cannot be built without its two runtime arguments.
 */
public final class RenderConsecutiveWidgetWorker_Factory {
  private final Provider<AchievementSyncUseCase> achievementUseCaseProvider;

  private final Provider<LearningRecordPrefUseCase> learningRecordPrefUseCaseProvider;

  private final Provider<ActionLogUseCase> actionLogUseCaseProvider;

  private final Provider<AppWidgetUseCase> widgetUseCaseProvider;

  private RenderConsecutiveWidgetWorker_Factory(
      Provider<AchievementSyncUseCase> achievementUseCaseProvider,
      Provider<LearningRecordPrefUseCase> learningRecordPrefUseCaseProvider,
      Provider<ActionLogUseCase> actionLogUseCaseProvider,
      Provider<AppWidgetUseCase> widgetUseCaseProvider) {
    this.achievementUseCaseProvider = achievementUseCaseProvider;
    this.learningRecordPrefUseCaseProvider = learningRecordPrefUseCaseProvider;
    this.actionLogUseCaseProvider = actionLogUseCaseProvider;
    this.widgetUseCaseProvider = widgetUseCaseProvider;
  }

  /**
   * Returns a new worker on every call; provider scoping decides whether the use cases are shared
   * across workers.
   */
  public RenderConsecutiveWidgetWorker get(Context appContext, WorkerParameters params) {
    return newInstance(appContext, params, achievementUseCaseProvider.get(), learningRecordPrefUseCaseProvider.get(), actionLogUseCaseProvider.get(), widgetUseCaseProvider.get());
  }

  public static RenderConsecutiveWidgetWorker_Factory create(
      Provider<AchievementSyncUseCase> achievementUseCaseProvider,
      Provider<LearningRecordPrefUseCase> learningRecordPrefUseCaseProvider,
      Provider<ActionLogUseCase> actionLogUseCaseProvider,
      Provider<AppWidgetUseCase> widgetUseCaseProvider) {
    return new RenderConsecutiveWidgetWorker_Factory(achievementUseCaseProvider, learningRecordPrefUseCaseProvider, actionLogUseCaseProvider, widgetUseCaseProvider);
  }

  /**
   * Direct constructor call for callers that already hold every argument; no provider is
   * consulted.
   */
  public static RenderConsecutiveWidgetWorker newInstance(Context appContext,
      WorkerParameters params, AchievementSyncUseCase achievementUseCase,
      LearningRecordPrefUseCase learningRecordPrefUseCase, ActionLogUseCase actionLogUseCase,
      AppWidgetUseCase widgetUseCase) {
    return new RenderConsecutiveWidgetWorker(appContext, params, achievementUseCase, learningRecordPrefUseCase, actionLogUseCase, widgetUseCase);
  }
}
