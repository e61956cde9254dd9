/*
 * Component contract that Hilt_LaunchActivity.inject() casts to in order to fill the activity's
 * fields.
 */
package com.zalrarex.abceedanalytics.presentation.launch;

public interface LaunchActivity_GeneratedInjector {
  void injectLaunchActivity(LaunchActivity launchActivity);
}
