/*
 * Contract that the fragment component meets so the base class can inject TedTalkDetailFragment.
 */
package com.zalrarex.abceedanalytics.presentation.videoDetail.tedtalk;

public interface TedTalkDetailFragment_GeneratedInjector {
  void injectTedTalkDetailFragment(TedTalkDetailFragment tedTalkDetailFragment);
}
