/*
 * Has the same class-name key and typed field as the BindsModule key class in this package, here
 * for KeyModule's provide method.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.characterSetting;

public final class StandaloneFreeTalkCharacterSettingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.characterSetting.StandaloneFreeTalkCharacterSettingViewModel";

  static StandaloneFreeTalkCharacterSettingViewModel keepFieldType;
}
