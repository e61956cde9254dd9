/*
 * Lets the activity component fill a VideoDetailActivity's injected members.
 */
package com.zalrarex.abceedanalytics.presentation.videoDetail;

public interface VideoDetailActivity_GeneratedInjector {
  void injectVideoDetailActivity(VideoDetailActivity videoDetailActivity);
}
