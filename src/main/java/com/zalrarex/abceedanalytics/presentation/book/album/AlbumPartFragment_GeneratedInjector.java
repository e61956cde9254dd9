/*
 * Declares the one method a component uses to inject an AlbumPartFragment.
 */
package com.zalrarex.abceedanalytics.presentation.book.album;

public interface AlbumPartFragment_GeneratedInjector {
  void injectAlbumPartFragment(AlbumPartFragment albumPartFragment);
}
