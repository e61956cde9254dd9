package com.zalrarex.abceedanalytics.presentation.home.library.v2.purchased;

import H7.b_2;

import S7.f_2;

/**
 * Fills the fragment's presenter field from the provider.
 */
public final class PurchasedFragment_MembersInjector implements b_2 {
  private final f_2 presenterProvider;

  private PurchasedFragment_MembersInjector(f_2 presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static b_2 create(
      f_2 presenterProvider) {
    return new PurchasedFragment_MembersInjector(presenterProvider);
  }

  public void injectMembers(Object instance) {
    injectMembers((PurchasedFragment) instance);
  }

  public void injectMembers(PurchasedFragment instance) {
    // A new get() is made on each injection, so each fragment gets whatever the provider returns
    // at that time.
    injectPresenter(instance, (PurchasedPresenter) presenterProvider.get());
  }

  public static void injectPresenter(PurchasedFragment instance, PurchasedPresenter presenter) {
    // Direct field write, so presenter must stay visible within this package.
    instance.presenter = presenter;
  }
}
