/*
 * Lets the activity component fill a WebBaseActivity's injected fields; Hilt_WebBaseActivity casts
 * its component to this type to call it.
 */
package com.zalrarex.abceedanalytics.presentation.web;

public interface WebBaseActivity_GeneratedInjector {
  void injectWebBaseActivity(WebBaseActivity webBaseActivity);
}
