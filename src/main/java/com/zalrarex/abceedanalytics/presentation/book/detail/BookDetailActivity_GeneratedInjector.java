/*
 * Declares one entry point that fills a BookDetailActivity's injected fields.
 */
package com.zalrarex.abceedanalytics.presentation.book.detail;

public interface BookDetailActivity_GeneratedInjector {
  void injectBookDetailActivity(BookDetailActivity bookDetailActivity);
}
