/*
 * Sets the three dependency fields of a FreezeItemGetFragment from Dagger providers. create only
 * stores the providers. Each injectMembers call asks every provider for a value at that moment and
 * hands it to the matching static inject method, which writes it straight into the fragment's
 * field. The static methods take ready values and can be called on their own.
 */
package com.zalrarex.abceedanalytics.presentation.achievement.learningRecord;

import dagger.MembersInjector;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.account.LearningSettingsUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.achievement.AchievementStore;
import com.zalrarex.abceedanalytics.domain.usecase.widget.AppWidgetUseCase;

public final class FreezeItemGetFragment_MembersInjector implements MembersInjector<FreezeItemGetFragment> {
  private final Provider<AchievementStore> storeProvider;

  private final Provider<LearningSettingsUseCase> learningSettingsUseCaseProvider;

  private final Provider<AppWidgetUseCase> widgetUseCaseProvider;

  /**
   * Private, so instances come only from create.
   */
  private FreezeItemGetFragment_MembersInjector(
      Provider<AchievementStore> storeProvider,
      Provider<LearningSettingsUseCase> learningSettingsUseCaseProvider,
      Provider<AppWidgetUseCase> widgetUseCaseProvider) {
    this.storeProvider = storeProvider;
    this.learningSettingsUseCaseProvider = learningSettingsUseCaseProvider;
    this.widgetUseCaseProvider = widgetUseCaseProvider;
  }

  /**
   * Fields are set in the order store, learning settings, widget use case. If a later provider
   * throws, the fields set before it keep their new values.
   */
  @Override
  public void injectMembers(FreezeItemGetFragment instance) {
    injectStore(instance, storeProvider.get());
    injectLearningSettingsUseCase(instance, learningSettingsUseCaseProvider.get());
    injectWidgetUseCase(instance, widgetUseCaseProvider.get());
  }

  public static MembersInjector<FreezeItemGetFragment> create(
      Provider<AchievementStore> storeProvider,
      Provider<LearningSettingsUseCase> learningSettingsUseCaseProvider,
      Provider<AppWidgetUseCase> widgetUseCaseProvider) {
    return new FreezeItemGetFragment_MembersInjector(storeProvider, learningSettingsUseCaseProvider, widgetUseCaseProvider);
  }

  /**
   * Assigns the field directly, so the field must be accessible from this package, which rules out
   * private.
   */
  public static void injectLearningSettingsUseCase(FreezeItemGetFragment instance,
      LearningSettingsUseCase learningSettingsUseCase) {
    instance.learningSettingsUseCase = learningSettingsUseCase;
  }

  public static void injectStore(FreezeItemGetFragment instance, AchievementStore store) {
    instance.store = store;
  }

  public static void injectWidgetUseCase(FreezeItemGetFragment instance,
      AppWidgetUseCase widgetUseCase) {
    instance.widgetUseCase = widgetUseCase;
  }
}
