/*
 * Implemented by the activity component; Hilt_StreamingQualityActivity.inject() casts to it.
 */
package com.zalrarex.abceedanalytics.presentation.account.streaming;

public interface StreamingQualityActivity_GeneratedInjector {
  void injectStreamingQualityActivity(StreamingQualityActivity streamingQualityActivity);
}
