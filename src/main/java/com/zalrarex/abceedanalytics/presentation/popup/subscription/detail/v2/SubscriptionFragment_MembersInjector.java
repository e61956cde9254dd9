/*
 * Injects a SubscriptionFragment by writing its di field with a bundle taken from a provider.
 */
package com.zalrarex.abceedanalytics.presentation.popup.subscription.detail.v2;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class SubscriptionFragment_MembersInjector implements MembersInjector<SubscriptionFragment> {
  private final Provider<SubscriptionFragmentModule.SubscriptionFragmentDiBundle> diProvider;

  private SubscriptionFragment_MembersInjector(
      Provider<SubscriptionFragmentModule.SubscriptionFragmentDiBundle> diProvider) {
    this.diProvider = diProvider;
  }

  public static MembersInjector<SubscriptionFragment> create(
      Provider<SubscriptionFragmentModule.SubscriptionFragmentDiBundle> diProvider) {
    return new SubscriptionFragment_MembersInjector(diProvider);
  }

  @Override
  public void injectMembers(SubscriptionFragment instance) {
    // A bundle is fetched from the provider on each injection, so injecting the same fragment
    // twice replaces its di field with whatever the provider returns at that moment.
    injectDi(instance, diProvider.get());
  }

  public static void injectDi(SubscriptionFragment instance,
      SubscriptionFragmentModule.SubscriptionFragmentDiBundle di) {
    // Writes the field directly, so di cannot be private in SubscriptionFragment.
    instance.di = di;
  }
}
