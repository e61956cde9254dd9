/*
 * Entry point that Hilt_NarrowDownActivity casts its component to for injection.
 */
package com.zalrarex.abceedanalytics.presentation.book.narrowdown;

public interface NarrowDownActivity_GeneratedInjector {
  void injectNarrowDownActivity(NarrowDownActivity narrowDownActivity);
}
