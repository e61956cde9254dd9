/*
 * Hilt_HomeNewsBaseFragment casts its component to this interface to inject a
 * HomeNewsBaseFragment.
 */
package com.zalrarex.abceedanalytics.presentation.news;

public interface HomeNewsBaseFragment_GeneratedInjector {
  void injectHomeNewsBaseFragment(HomeNewsBaseFragment homeNewsBaseFragment);
}
