/*
 * Supplies the HistoryRecordStore by calling AchievementCalendarFragmentModule's
 * provideHistoryRecordStore, which takes no dependencies, and throws if that method returns null.
 */
package com.zalrarex.abceedanalytics.presentation.achievement.calendar;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zalrarex.abceedanalytics.domain.usecase.record.HistoryRecordStore;

public final class AchievementCalendarFragmentModule_ProvideHistoryRecordStoreFactory implements Factory<HistoryRecordStore> {
  private final AchievementCalendarFragmentModule module;

  private AchievementCalendarFragmentModule_ProvideHistoryRecordStoreFactory(
      AchievementCalendarFragmentModule module) {
    this.module = module;
  }

  @Override
  public HistoryRecordStore get() {
    // Every get calls the module method again; this factory keeps no instance of its own.
    return provideHistoryRecordStore(module);
  }

  public static AchievementCalendarFragmentModule_ProvideHistoryRecordStoreFactory create(
      AchievementCalendarFragmentModule module) {
    return new AchievementCalendarFragmentModule_ProvideHistoryRecordStoreFactory(module);
  }

  public static HistoryRecordStore provideHistoryRecordStore(
      AchievementCalendarFragmentModule instance) {
    // A null from the module raises a NullPointerException instead of reaching callers.
    return Preconditions.checkNotNullFromProvides(instance.provideHistoryRecordStore());
  }
}
