/*
 * Interface that the activity component implements, so inject() can fill VideoSelectActivity's
 * members.
 */
package com.zalrarex.abceedanalytics.feature.videoPhrasePin.select;

public interface VideoSelectActivity_GeneratedInjector {
  void injectVideoSelectActivity(VideoSelectActivity videoSelectActivity);
}
