/*
 * Declares the one hook a component implements to fill the injected fields of an
 * EbookReaderActivity.
 */
package com.zalrarex.abceedanalytics.feature.ebook;

public interface EbookReaderActivity_GeneratedInjector {
  void injectEbookReaderActivity(EbookReaderActivity ebookReaderActivity);
}
