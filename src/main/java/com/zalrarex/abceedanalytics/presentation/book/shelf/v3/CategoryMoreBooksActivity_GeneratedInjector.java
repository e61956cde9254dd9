/*
 * Declares the one call through which the component injects a CategoryMoreBooksActivity.
 */
package com.zalrarex.abceedanalytics.presentation.book.shelf.v3;

public interface CategoryMoreBooksActivity_GeneratedInjector {
  void injectCategoryMoreBooksActivity(CategoryMoreBooksActivity categoryMoreBooksActivity);
}
