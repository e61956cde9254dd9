/*
 * Lets a component inject a BookIntroActivity; Hilt_BookIntroActivity casts its component to this
 * type.
 */
package com.zalrarex.abceedanalytics.presentation.book.detail.intro;

public interface BookIntroActivity_GeneratedInjector {
  void injectBookIntroActivity(BookIntroActivity bookIntroActivity);
}
