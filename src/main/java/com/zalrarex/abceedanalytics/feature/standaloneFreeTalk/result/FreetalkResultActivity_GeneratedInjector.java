/*
 * Declares the method a Hilt component implements to inject FreetalkResultActivity fields.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.result;

public interface FreetalkResultActivity_GeneratedInjector {
  void injectFreetalkResultActivity(FreetalkResultActivity freetalkResultActivity);
}
