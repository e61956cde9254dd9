/*
 * Hilt_PurchasedFragment.inject casts its generated component to this and calls it once.
 */
package com.zalrarex.abceedanalytics.presentation.home.library.v2.purchased;

public interface PurchasedFragment_GeneratedInjector {
  void injectPurchasedFragment(PurchasedFragment purchasedFragment);
}
