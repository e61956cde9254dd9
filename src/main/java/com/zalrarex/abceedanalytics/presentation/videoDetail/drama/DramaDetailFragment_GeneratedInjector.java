/*
 * Lets the fragment component fill a DramaDetailFragment's injected members.
 */
package com.zalrarex.abceedanalytics.presentation.videoDetail.drama;

public interface DramaDetailFragment_GeneratedInjector {
  void injectDramaDetailFragment(DramaDetailFragment dramaDetailFragment);
}
