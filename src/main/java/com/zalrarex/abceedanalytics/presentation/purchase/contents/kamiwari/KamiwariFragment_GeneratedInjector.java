/*
 * Injection entry point that fills the dependencies of a KamiwariFragment.
 */
package com.zalrarex.abceedanalytics.presentation.purchase.contents.kamiwari;

public interface KamiwariFragment_GeneratedInjector {
  void injectKamiwariFragment(KamiwariFragment kamiwariFragment);
}
