/*
 * Lets Hilt_SpeedRateSettingFragment.inject cast its component to this type and pass itself in for
 * field injection.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.videoWithReading;

public interface SpeedRateSettingFragment_GeneratedInjector {
  void injectSpeedRateSettingFragment(SpeedRateSettingFragment speedRateSettingFragment);
}
