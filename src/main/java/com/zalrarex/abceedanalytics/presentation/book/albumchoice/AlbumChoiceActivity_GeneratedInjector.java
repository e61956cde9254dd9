/*
 * Declares the one method that injects members into an AlbumChoiceActivity.
 */
package com.zalrarex.abceedanalytics.presentation.book.albumchoice;

public interface AlbumChoiceActivity_GeneratedInjector {
  void injectAlbumChoiceActivity(AlbumChoiceActivity albumChoiceActivity);
}
