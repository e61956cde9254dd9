/*
 * Same class-name key as the BindsModule one, here for KeyModule's provide entry, with a field of
 * the view model type.
 */
package com.zalrarex.abceedanalytics.feature.ebook;

public final class EbookReaderViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.zalrarex.abceedanalytics.feature.ebook.EbookReaderViewModel";

  static EbookReaderViewModel keepFieldType;
}
