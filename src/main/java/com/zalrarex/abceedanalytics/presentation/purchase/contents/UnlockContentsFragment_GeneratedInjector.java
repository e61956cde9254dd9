/*
 * Injects members into a contents unlock fragment; the component implements it.
 */
package com.zalrarex.abceedanalytics.presentation.purchase.contents;

public interface UnlockContentsFragment_GeneratedInjector {
  void injectUnlockContentsFragment(UnlockContentsFragment unlockContentsFragment);
}
