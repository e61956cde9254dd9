/*
 * Injection entry point that fills the dependencies of a KamiwariConfirmActivity.
 */
package com.zalrarex.abceedanalytics.presentation.purchase.contents.kamiwari;

public interface KamiwariConfirmActivity_GeneratedInjector {
  void injectKamiwariConfirmActivity(KamiwariConfirmActivity kamiwariConfirmActivity);
}
