/*
 * Lets the fragment component fill a DramaEpisodeListFragment's injected members.
 */
package com.zalrarex.abceedanalytics.presentation.videoDetail.drama;

public interface DramaEpisodeListFragment_GeneratedInjector {
  void injectDramaEpisodeListFragment(DramaEpisodeListFragment dramaEpisodeListFragment);
}
