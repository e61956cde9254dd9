/*
 * Declares the single method through which an AlbumActivity receives its injected members.
 */
package com.zalrarex.abceedanalytics.presentation.book.album;

public interface AlbumActivity_GeneratedInjector {
  void injectAlbumActivity(AlbumActivity albumActivity);
}
