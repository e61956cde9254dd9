/*
 * Declares the call a component uses to inject a FilteredVideoListActivity.
 */
package com.zalrarex.abceedanalytics.presentation.video.search;

public interface FilteredVideoListActivity_GeneratedInjector {
  void injectFilteredVideoListActivity(FilteredVideoListActivity filteredVideoListActivity);
}
