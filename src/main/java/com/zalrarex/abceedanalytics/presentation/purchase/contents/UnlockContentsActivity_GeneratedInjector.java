/*
 * Injects members into a contents unlock activity; the component implements it.
 */
package com.zalrarex.abceedanalytics.presentation.purchase.contents;

public interface UnlockContentsActivity_GeneratedInjector {
  void injectUnlockContentsActivity(UnlockContentsActivity unlockContentsActivity);
}
