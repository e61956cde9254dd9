/*
 * Declares the one method a component implements to fill a BookDictionaryBrowsingFragment's
 * injected fields.
 */
package com.zalrarex.abceedanalytics.presentation.dict.detail;

public interface BookDictionaryBrowsingFragment_GeneratedInjector {
  void injectBookDictionaryBrowsingFragment(BookDictionaryBrowsingFragment bookDictionaryBrowsingFragment);
}
