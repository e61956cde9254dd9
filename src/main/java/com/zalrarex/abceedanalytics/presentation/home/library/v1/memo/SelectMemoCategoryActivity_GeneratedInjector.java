/*
 * Hilt entry point that Hilt_SelectMemoCategoryActivity.inject casts its component to when
 * injecting the activity.
 */
package com.zalrarex.abceedanalytics.presentation.home.library.v1.memo;

public interface SelectMemoCategoryActivity_GeneratedInjector {
  void injectSelectMemoCategoryActivity(SelectMemoCategoryActivity selectMemoCategoryActivity);
}
