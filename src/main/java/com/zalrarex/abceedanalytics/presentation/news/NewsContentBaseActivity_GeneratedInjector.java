/*
 * Declares the single hook that injects fields into a NewsContentBaseActivity.
 */
package com.zalrarex.abceedanalytics.presentation.news;

public interface NewsContentBaseActivity_GeneratedInjector {
  void injectNewsContentBaseActivity(NewsContentBaseActivity newsContentBaseActivity);
}
