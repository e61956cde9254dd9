/*
 * Injects a LearningRecordPresenter and an AchievementStore into a
 * LearningRecordGoalSettingFragment. create captures the two providers. injectMembers reads each
 * provider once per fragment, presenter first, and the static helpers assign the fields.
 */
package com.zalrarex.abceedanalytics.presentation.achievement.learningRecord;

import dagger.MembersInjector;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.achievement.AchievementStore;

public final class LearningRecordGoalSettingFragment_MembersInjector implements MembersInjector {
  private final Provider presenterProvider;

  private final Provider storeProvider;

  private LearningRecordGoalSettingFragment_MembersInjector(
      Provider presenterProvider,
      Provider storeProvider) {
    this.presenterProvider = presenterProvider;
    this.storeProvider = storeProvider;
  }

  /**
   * Raw overload; an argument of any other type throws ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((LearningRecordGoalSettingFragment) instance);
  }

  public void injectMembers(LearningRecordGoalSettingFragment instance) {
    injectPresenter(instance, (LearningRecordPresenter) presenterProvider.get());
    injectStore(instance, (AchievementStore) storeProvider.get());
  }

  public static MembersInjector create(
      Provider presenterProvider,
      Provider storeProvider) {
    return new LearningRecordGoalSettingFragment_MembersInjector(presenterProvider, storeProvider);
  }

  /**
   * Writes the field directly, so presenter needs package or wider access in the fragment.
   */
  public static void injectPresenter(LearningRecordGoalSettingFragment instance,
      LearningRecordPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectStore(LearningRecordGoalSettingFragment instance,
      AchievementStore store) {
    instance.store = store;
  }
}
