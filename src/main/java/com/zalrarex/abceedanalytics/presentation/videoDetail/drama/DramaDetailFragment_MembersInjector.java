/*
 * Sets the presenter field on a DramaDetailFragment, taking a new value from the provider each
 * time injectMembers runs. injectPresenter writes the field directly, so the field must be
 * reachable from this package, and any earlier value is overwritten.
 */
package com.zalrarex.abceedanalytics.presentation.videoDetail.drama;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class DramaDetailFragment_MembersInjector implements MembersInjector<DramaDetailFragment> {
  private final Provider<DramaDetailPresenter> presenterProvider;

  private DramaDetailFragment_MembersInjector(Provider<DramaDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DramaDetailFragment> create(
      Provider<DramaDetailPresenter> presenterProvider) {
    return new DramaDetailFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DramaDetailFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(DramaDetailFragment instance,
      DramaDetailPresenter presenter) {
    instance.presenter = presenter;
  }
}
