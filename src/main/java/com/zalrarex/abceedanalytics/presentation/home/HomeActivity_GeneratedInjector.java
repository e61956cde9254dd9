/*
 * Lets Hilt_HomeActivity.inject() have the activity component populate a HomeActivity.
 */
package com.zalrarex.abceedanalytics.presentation.home;

public interface HomeActivity_GeneratedInjector {
  void injectHomeActivity(HomeActivity homeActivity);
}
