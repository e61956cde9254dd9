/*
 * Keeps the view model's fully qualified name as a string key, next to a static field declared
 * with the view model's type.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.characterSetting;

public final class StandaloneFreeTalkCharacterSettingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.characterSetting.StandaloneFreeTalkCharacterSettingViewModel";

  static StandaloneFreeTalkCharacterSettingViewModel keepFieldType;
}
