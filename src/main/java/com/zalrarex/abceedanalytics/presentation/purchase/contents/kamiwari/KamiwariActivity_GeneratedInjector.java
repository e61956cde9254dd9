/*
 * Injection entry point that fills the dependencies of a KamiwariActivity.
 */
package com.zalrarex.abceedanalytics.presentation.purchase.contents.kamiwari;

public interface KamiwariActivity_GeneratedInjector {
  void injectKamiwariActivity(KamiwariActivity kamiwariActivity);
}
