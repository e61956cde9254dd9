package com.zalrarex.abceedanalytics.feature.videoPhrasePin.select;

public final class VideoSelectViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Keeps the view model class referenced so the key below stays valid.
  static VideoSelectViewModel keepFieldType;

  /**
   * Must equal VideoSelectViewModel's fully qualified name; moving or renaming that class needs
   * this string updated.
   */
  public static String lazyClassKeyName = "com.zalrarex.abceedanalytics.feature.videoPhrasePin.select.VideoSelectViewModel";
}
