/*
 * Declares the single method that injects a NewsContentFragment's members.
 */
package com.zalrarex.abceedanalytics.presentation.news;

public interface NewsContentFragment_GeneratedInjector {
  void injectNewsContentFragment(NewsContentFragment newsContentFragment);
}
