/*
 * Declares the one method a component implements to fill a FreezeItemGetFragment's dependency
 * fields.
 */
package com.zalrarex.abceedanalytics.presentation.achievement.learningRecord;

public interface FreezeItemGetFragment_GeneratedInjector {
  void injectFreezeItemGetFragment(FreezeItemGetFragment freezeItemGetFragment);
}
