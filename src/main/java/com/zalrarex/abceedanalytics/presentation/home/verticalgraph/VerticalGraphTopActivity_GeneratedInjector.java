/*
 * Component contract that Hilt_VerticalGraphTopActivity.inject() casts to in order to fill one
 * activity's fields.
 */
package com.zalrarex.abceedanalytics.presentation.home.verticalgraph;

public interface VerticalGraphTopActivity_GeneratedInjector {
  void injectVerticalGraphTopActivity(VerticalGraphTopActivity verticalGraphTopActivity);
}
