/*
 * Declares a single method that takes a BookDetailChildFragment, as bdcf, to have its members
 * injected.
 */
package com.zalrarex.abceedanalytics.presentation.book.detail;

public interface BookDetailChildFragment_GeneratedInjector {
  void injectBookDetailChildFragment(BookDetailChildFragment bdcf);
}
