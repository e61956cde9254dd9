/*
 * The activity component implements this, and Hilt_SakuinActivity casts to it to inject.
 */
package com.zalrarex.abceedanalytics.presentation.book.sakuin;

public interface SakuinActivity_GeneratedInjector {
  void injectSakuinActivity(SakuinActivity instance);
}
