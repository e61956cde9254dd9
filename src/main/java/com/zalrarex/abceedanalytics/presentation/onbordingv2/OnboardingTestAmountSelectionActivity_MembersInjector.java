/*
 * Fills the two injected fields of OnboardingTestAmountSelectionActivity from Dagger providers
 * held since create. injectMembers takes one value from the presenter provider and then one from
 * the store provider, and assigns each straight into the activity's non-private fields. The static
 * inject methods do the same single assignment and can be called on their own.
 */
package com.zalrarex.abceedanalytics.presentation.onbordingv2;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.confirmTest.ConfirmTestStore;

public final class OnboardingTestAmountSelectionActivity_MembersInjector implements MembersInjector<OnboardingTestAmountSelectionActivity> {
  private final Provider<OnboardingTestAmountSelectionPresenter> mPresenterProvider;

  private final Provider<ConfirmTestStore> storeProvider;

  private OnboardingTestAmountSelectionActivity_MembersInjector(
      Provider<OnboardingTestAmountSelectionPresenter> mPresenterProvider,
      Provider<ConfirmTestStore> storeProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.storeProvider = storeProvider;
  }

  public static MembersInjector<OnboardingTestAmountSelectionActivity> create(
      Provider<OnboardingTestAmountSelectionPresenter> mPresenterProvider,
      Provider<ConfirmTestStore> storeProvider) {
    return new OnboardingTestAmountSelectionActivity_MembersInjector(mPresenterProvider, storeProvider);
  }

  @Override
  public void injectMembers(OnboardingTestAmountSelectionActivity instance) {
    // Each injection asks both providers again, so whether the activity gets a shared or a new
    // presenter and store is decided by the provider, not here.
    injectMPresenter(instance, mPresenterProvider.get());
    injectStore(instance, storeProvider.get());
  }

  public static void injectMPresenter(OnboardingTestAmountSelectionActivity instance,
      OnboardingTestAmountSelectionPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectStore(OnboardingTestAmountSelectionActivity instance,
      ConfirmTestStore store) {
    instance.store = store;
  }
}
