/*
 * Declares the single hook that injects fields into a HomeNewsPageFragment.
 */
package com.zalrarex.abceedanalytics.presentation.news;

public interface HomeNewsPageFragment_GeneratedInjector {
  void injectHomeNewsPageFragment(HomeNewsPageFragment homeNewsPageFragment);
}
