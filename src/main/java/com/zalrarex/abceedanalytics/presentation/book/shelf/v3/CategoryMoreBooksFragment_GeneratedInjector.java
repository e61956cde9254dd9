/*
 * Declares the one call through which the fragment component injects a CategoryMoreBooksFragment.
 */
package com.zalrarex.abceedanalytics.presentation.book.shelf.v3;

public interface CategoryMoreBooksFragment_GeneratedInjector {
  void injectCategoryMoreBooksFragment(CategoryMoreBooksFragment categoryMoreBooksFragment);
}
