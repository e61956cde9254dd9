/*
 * Holds the view model's fully qualified class name as a string key, plus a static field typed to
 * that class.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.promotion;

public final class TalkCafePromotionViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static TalkCafePromotionViewModel keepFieldType;

  public static String lazyClassKeyName = "com.zalrarex.abceedanalytics.feature.talkCafe.promotion.TalkCafePromotionViewModel";
}
