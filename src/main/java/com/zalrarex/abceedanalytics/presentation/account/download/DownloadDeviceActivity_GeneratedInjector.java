/*
 * Contract that Hilt_DownloadDeviceActivity.inject casts its activity component to and calls.
 */
package com.zalrarex.abceedanalytics.presentation.account.download;

public interface DownloadDeviceActivity_GeneratedInjector {
  void injectDownloadDeviceActivity(DownloadDeviceActivity downloadDeviceActivity);
}
