/*
 * Holds the view model's class name as the string map key for BindsModule's binding, plus a field
 * of the view model type.
 */
package com.zalrarex.abceedanalytics.feature.ebook;

public final class EbookReaderViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.zalrarex.abceedanalytics.feature.ebook.EbookReaderViewModel";

  static EbookReaderViewModel keepFieldType;
}
