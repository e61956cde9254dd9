/*
 * Supplies AchievementStore from StudyContentsBaseActivityModule. get() forwards to the static
 * provideAchievementStore, which asks the module for the store, rejects a null result through
 * Dagger's Preconditions check and casts the result to AchievementStore.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zalrarex.abceedanalytics.domain.usecase.achievement.AchievementStore;

public final class StudyContentsBaseActivityModule_ProvideAchievementStoreFactory implements Factory {
  private final StudyContentsBaseActivityModule module;

  private StudyContentsBaseActivityModule_ProvideAchievementStoreFactory(
      StudyContentsBaseActivityModule module) {
    this.module = module;
  }

  /**
   * The store needs no dependencies, so every call goes straight to the module. Whether the same
   * store comes back each time depends on the module.
   */
  @Override
  public AchievementStore get() {
    return provideAchievementStore(module);
  }

  public static StudyContentsBaseActivityModule_ProvideAchievementStoreFactory create(
      StudyContentsBaseActivityModule module) {
    return new StudyContentsBaseActivityModule_ProvideAchievementStoreFactory(module);
  }

  public static AchievementStore provideAchievementStore(
      StudyContentsBaseActivityModule instance) {
    return (AchievementStore) Preconditions.checkNotNullFromProvides(instance.provideAchievementStore());
  }
}
