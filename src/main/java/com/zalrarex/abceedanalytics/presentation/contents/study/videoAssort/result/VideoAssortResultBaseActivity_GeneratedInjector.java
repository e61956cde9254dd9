/*
 * Declares the one method a component implements to inject a VideoAssortResultBaseActivity's
 * members.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.videoAssort.result;

public interface VideoAssortResultBaseActivity_GeneratedInjector {
  void injectVideoAssortResultBaseActivity(VideoAssortResultBaseActivity videoassortresultbaseActivity);
}
