/*
 * Declares the one method through which Hilt fills the fields of a BookSearchResultFragment.
 */
package com.zalrarex.abceedanalytics.presentation.book.search.result;

public interface BookSearchResultFragment_GeneratedInjector {
  void injectBookSearchResultFragment(BookSearchResultFragment bookSearchResultFragment);
}
