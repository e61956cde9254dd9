/*
 * Declares one void method that takes a BookMarkContentsActivity for injection.
 */
package com.zalrarex.abceedanalytics.presentation.home.library.v1.bookmark;

public interface BookMarkContentsActivity_GeneratedInjector {
  void injectBookMarkContentsActivity(BookMarkContentsActivity activity);
}
