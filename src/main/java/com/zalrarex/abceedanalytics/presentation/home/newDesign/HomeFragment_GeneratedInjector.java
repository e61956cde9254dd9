/*
 * Declares the one method a component implements to inject a HomeFragment.
 */
package com.zalrarex.abceedanalytics.presentation.home.newDesign;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
