/*
 * Single injection hook. Hilt_TestOrDownloadActivity casts its component to this type.
 */
package com.zalrarex.abceedanalytics.presentation.tutorial;

public interface TestOrDownloadActivity_GeneratedInjector {
  void injectTestOrDownloadActivity(
      TestOrDownloadActivity testOrDownloadActivity);
}
