/*
 * Hilt_ToeicApplication casts its generated component to this type to inject ToeicApplication.
 */
package com.zalrarex.abceedanalytics;

public interface ToeicApplication_GeneratedInjector {
  void injectToeicApplication(ToeicApplication toeicApplication);
}
