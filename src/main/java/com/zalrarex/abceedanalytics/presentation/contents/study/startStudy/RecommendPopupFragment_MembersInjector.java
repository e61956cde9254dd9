/*
 * Sets a RecommendPopupFragment's presenter field from a Provider, through the MembersInjector
 * from create or the static injectPresenter.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.startStudy;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class RecommendPopupFragment_MembersInjector implements MembersInjector<RecommendPopupFragment> {
  private final Provider<RecommendPopupPresenter> presenterProvider;

  private RecommendPopupFragment_MembersInjector(Provider<RecommendPopupPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(RecommendPopupFragment instance) {
    // Calls get on every injection, so whether presenter instances are shared depends on the
    // Provider's scoping.
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<RecommendPopupFragment> create(
      Provider<RecommendPopupPresenter> presenterProvider) {
    return new RecommendPopupFragment_MembersInjector(presenterProvider);
  }

  public static void injectPresenter(RecommendPopupFragment instance,
      RecommendPopupPresenter presenter) {
    // Writes the field directly, so presenter has to remain accessible from this package.
    instance.presenter = presenter;
  }
}
