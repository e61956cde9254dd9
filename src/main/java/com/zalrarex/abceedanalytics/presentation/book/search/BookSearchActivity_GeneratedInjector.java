/*
 * Declares the one method through which Hilt fills the fields of a BookSearchActivity.
 */
package com.zalrarex.abceedanalytics.presentation.book.search;

public interface BookSearchActivity_GeneratedInjector {
  void injectBookSearchActivity(BookSearchActivity bookSearchActivity);
}
