/*
 * Sets PurchasedFragment.presenter from a provider: injectMembers resolves the provider on each
 * call and hands the result to injectPresenter, which writes the field directly.
 */
package com.zalrarex.abceedanalytics.presentation.home.library.v2.purchased;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class PurchasedFragment_MembersInjector implements MembersInjector {
  private final Provider presenterProvider;

  private PurchasedFragment_MembersInjector(Provider presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector create(
      Provider presenterProvider) {
    return new PurchasedFragment_MembersInjector(presenterProvider);
  }

  /**
   * Untyped entry point required by the raw MembersInjector; any argument that is not a
   * PurchasedFragment fails with ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((PurchasedFragment) instance);
  }

  public void injectMembers(PurchasedFragment instance) {
    injectPresenter(instance, (PurchasedPresenter) presenterProvider.get());
  }

  /**
   * Assigns straight to the field, so presenter must stay visible within this package.
   */
  public static void injectPresenter(PurchasedFragment instance, PurchasedPresenter presenter) {
    instance.presenter = presenter;
  }
}
