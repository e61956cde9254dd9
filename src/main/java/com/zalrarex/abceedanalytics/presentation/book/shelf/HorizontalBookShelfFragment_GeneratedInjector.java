/*
 * Declares the one call through which the fragment component injects a
 * HorizontalBookShelfFragment.
 */
package com.zalrarex.abceedanalytics.presentation.book.shelf;

public interface HorizontalBookShelfFragment_GeneratedInjector {
  void injectHorizontalBookShelfFragment(HorizontalBookShelfFragment horizontalBookShelfFragment);
}
