/*
 * Single-method contract that a Hilt component implements to inject the fields of an
 * AddBookMarkActivity.
 */
package com.zalrarex.abceedanalytics.presentation.home.library.v1.bookmark.addBookMark;

public interface AddBookMarkActivity_GeneratedInjector {
  void injectAddBookMarkActivity(AddBookMarkActivity addBookMarkActivity);
}
