/*
 * Declares the one call through which the fragment component injects a BookSearchTrendFragment.
 */
package com.zalrarex.abceedanalytics.presentation.book.search.trend;

public interface BookSearchTrendFragment_GeneratedInjector {
  void injectBookSearchTrendFragment(BookSearchTrendFragment bookSearchTrendFragment);
}
