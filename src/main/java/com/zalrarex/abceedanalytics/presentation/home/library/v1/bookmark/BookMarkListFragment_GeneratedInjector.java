/*
 * Declares one void method that takes a BookMarkListFragment for injection.
 */
package com.zalrarex.abceedanalytics.presentation.home.library.v1.bookmark;

public interface BookMarkListFragment_GeneratedInjector {
  void injectBookMarkListFragment(BookMarkListFragment fragment);
}
