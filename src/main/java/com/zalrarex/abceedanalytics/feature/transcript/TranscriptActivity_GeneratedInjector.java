/*
 * Contract the activity component meets so inject() can fill a TranscriptActivity.
 */
package com.zalrarex.abceedanalytics.feature.transcript;

public interface TranscriptActivity_GeneratedInjector {
  void injectTranscriptActivity(TranscriptActivity transcriptActivity);
}
