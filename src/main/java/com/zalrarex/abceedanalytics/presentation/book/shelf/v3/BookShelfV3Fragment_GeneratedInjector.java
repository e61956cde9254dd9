/*
 * Declares the one call through which the fragment component injects a BookShelfV3Fragment.
 */
package com.zalrarex.abceedanalytics.presentation.book.shelf.v3;

public interface BookShelfV3Fragment_GeneratedInjector {
  void injectBookShelfV3Fragment(BookShelfV3Fragment bookShelfV3Fragment);
}
