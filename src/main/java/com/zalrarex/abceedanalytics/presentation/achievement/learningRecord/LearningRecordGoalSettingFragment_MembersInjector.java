package com.zalrarex.abceedanalytics.presentation.achievement.learningRecord;

import H7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.domain.usecase.achievement.AchievementStore;

/**
 * Sets only the presenter and store. This fragment gets no settings or widget use case.
 */
public final class LearningRecordGoalSettingFragment_MembersInjector implements b_2 {
  private final f_2 presenterProvider;

  private final f_2 storeProvider;

  private LearningRecordGoalSettingFragment_MembersInjector(
      f_2 presenterProvider,
      f_2 storeProvider) {
    this.presenterProvider = presenterProvider;
    this.storeProvider = storeProvider;
  }

  public void injectMembers(Object instance) {
    injectMembers((LearningRecordGoalSettingFragment) instance);
  }

  /**
   * The presenter is set before the store, and each provider is queried again on every call.
   */
  public void injectMembers(LearningRecordGoalSettingFragment instance) {
    injectPresenter(instance, (LearningRecordPresenter) presenterProvider.get());
    injectStore(instance, (AchievementStore) storeProvider.get());
  }

  public static b_2 create(
      f_2 presenterProvider,
      f_2 storeProvider) {
    return new LearningRecordGoalSettingFragment_MembersInjector(presenterProvider, storeProvider);
  }

  public static void injectPresenter(LearningRecordGoalSettingFragment instance,
      LearningRecordPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectStore(LearningRecordGoalSettingFragment instance,
      AchievementStore store) {
    instance.store = store;
  }
}
